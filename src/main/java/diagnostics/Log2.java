/*
 * The in-app log the diagnostics report shows: the last 200 lines, each with its time, also
 * written to logcat.
 */
package diagnostics;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Log2 {
    public static final List<String> lines = new ArrayList<>();

    public static void append(String line) {
        Log.i("Aerial", line);
        String stamped = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT).format(new Date()) + " " + line;
        synchronized (lines) {
            lines.add(stamped);
            if (lines.size() > 200) {
                lines.remove(0);
            }
        }
    }
}
