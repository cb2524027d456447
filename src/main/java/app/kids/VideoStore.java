/*
 * The screensaver videos sent from the phone, kept as files in files/videos under the name they
 * were sent with (letters, digits, spaces and -_. only). quotaBytes is how much more may be
 * stored: the free space of that disk less 500 MB kept for the system, less reserve.
 */
package app.kids;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VideoStore {
    public static final VideoStore INSTANCE = new VideoStore();
    static final long KEEP_FREE = 500L * 1024 * 1024;

    public static File dir(Context context) {
        File dir = new File(context.getFilesDir(), "videos");
        dir.mkdirs();
        return dir;
    }

    // The name cleaned for a file name, or null when nothing usable is left.
    public static String validName(String name) {
        String clean = name.replaceAll("[^\\p{L}\\p{N} ._-]", "").trim();
        while (clean.startsWith(".")) {
            clean = clean.substring(1);
        }
        if (clean.length() > 80) {
            clean = clean.substring(0, 80);
        }
        return clean.isEmpty() || clean.endsWith(".part") ? null : clean;
    }

    public List<VideoItem> listVideos(Context context) {
        File[] files = dir(context).listFiles();
        ArrayList<VideoItem> list = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile() && !file.getName().endsWith(".part")) {
                    list.add(new VideoItem(file.getName(), file.getName()));
                }
            }
        }
        return list;
    }

    public long quotaBytes(Context context, long reserve) {
        return Math.max(0L, dir(context).getUsableSpace() - KEEP_FREE - reserve);
    }

    // Moves the received part into the folder; an existing name gets a number added.
    public VideoItem addVideo(Context context, File part, String name) {
        String clean = validName(name);
        if (clean == null) {
            return null;
        }
        File dir = dir(context);
        File target = new File(dir, clean);
        for (int n = 2; target.exists(); n++) {
            int dot = clean.lastIndexOf('.');
            target = new File(dir, dot > 0 ? clean.substring(0, dot) + " " + n + clean.substring(dot) : clean + " " + n);
        }
        return part.renameTo(target) ? new VideoItem(target.getName(), target.getName()) : null;
    }

    public boolean removeVideo(Context context, String id) {
        File file = new File(dir(context), id);
        return !id.isEmpty() && id.equals(file.getName()) && file.isFile() && file.delete();
    }
}
