/* What is plugged into an input, as the phone page offers it: its key and its name's string. */
package app.apps;

import app.orchard.tv.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum DeviceKind {
    Console("console", R.string.device_console),
    Streamer("streamer", R.string.device_streamer),
    Receiver("receiver", R.string.device_receiver),
    Player("player", R.string.device_player),
    Computer("computer", R.string.device_computer),
    Camera("camera", R.string.device_camera),
    Other("other", R.string.device_other);

    public static final List<DeviceKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final int labelRes;

    DeviceKind(String key, int labelRes) {
        this.key = key;
        this.labelRes = labelRes;
    }

    public int getTitleRes() {
        return labelRes;
    }
}
