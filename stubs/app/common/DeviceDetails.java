// media3's DeviceInfo (passed to Player.Listener) under the name the app uses; value is the real object.
package app.common;

import androidx.media3.common.DeviceInfo;

public final class DeviceDetails {
    public final DeviceInfo value;

    public DeviceDetails(DeviceInfo value) {
        this.value = value;
    }
}
