// media3's MediaItem.ClippingConfiguration under the name the app uses, built from its builder.
package app.media;

import androidx.media3.common.MediaItem;

import app.media.clip.ClipConfigBuilder;

public class ClipConfig {
    public final MediaItem.ClippingConfiguration value;

    public ClipConfig(ClipConfigBuilder builder) {
        this.value = builder.builder.build();
    }
}
