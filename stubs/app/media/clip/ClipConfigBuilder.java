// media3's MediaItem.ClippingConfiguration.Builder (a final class) under the name the app uses.
package app.media.clip;

import androidx.media3.common.MediaItem;

public class ClipConfigBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
