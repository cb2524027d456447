// media3's CueGroup (a final class) under the name the app uses; value is the real object.
package app.cues;

import androidx.media3.common.text.CueGroup;

public final class CueGroupData {
    public final CueGroup value;

    public CueGroupData(CueGroup value) {
        this.value = value;
    }
}
