// media3's MediaItem.LiveConfiguration under the name the app uses, built from its builder.
package app.media;

import androidx.media3.common.MediaItem;

public class LiveConfig {
    public final MediaItem.LiveConfiguration value;

    public LiveConfig(LiveConfigBuilder builder) {
        this.value = builder.builder.build();
    }
}
