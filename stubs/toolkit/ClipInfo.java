// media3's MediaMetadata under another name the app uses.
package toolkit;

import androidx.media3.common.MediaMetadata;

public class ClipInfo extends app.media.MediaInfo {
    public static final ClipInfo EMPTY = new ClipInfo(MediaMetadata.EMPTY);

    public ClipInfo(MediaMetadata value) {
        super(value);
    }
}
