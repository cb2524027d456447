// media3's CueGroup (a final class) under its obfuscated name; value is the real object.
package j1;

import androidx.media3.common.text.CueGroup;

public final class c_2 {
    public final CueGroup value;

    public c_2(CueGroup value) {
        this.value = value;
    }
}
