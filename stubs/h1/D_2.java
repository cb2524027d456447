// media3's DeviceInfo (passed to Player.Listener) under its obfuscated name; value is the real object.
package h1;

import androidx.media3.common.DeviceInfo;

public final class D_2 {
    public final DeviceInfo value;

    public D_2(DeviceInfo value) {
        this.value = value;
    }
}
