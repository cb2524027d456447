// media3's MediaItem.LiveConfiguration.Builder (a final class) under the name the app uses.
package app.media;

import androidx.media3.common.MediaItem;

public class LiveConfigBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
