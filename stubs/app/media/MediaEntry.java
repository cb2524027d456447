// media3's MediaItem (a final class) under the name the app uses: the six-part constructor builds
// the real item through MediaItem.Builder; id is its media id (so it is app.common.SourceInfo too).
package app.media;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class MediaEntry extends app.common.SourceInfo {
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        super(item.mediaId);
        this.item = item;
    }

    public MediaEntry(String id, ClipConfig clip, LocalConfig local, LiveConfig live, MediaInfo metadata, RequestInfo request) {
        super(id == null ? MediaItem.DEFAULT_MEDIA_ID : id);
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(id).setClippingConfiguration(clip.value)
                .setLiveConfiguration(live.value).setMediaMetadata(metadata.value).setRequestMetadata(request.value);
        if (local != null) {
            local.applyTo(builder);
        }
        this.item = builder.build();
    }

    public static MediaEntry of(MediaItem item) {
        return item == null ? null : new MediaEntry(item);
    }

    /** The real items behind a list of entries (real items pass as they are). */
    public static List<MediaItem> items(List<?> entries) {
        ArrayList<MediaItem> items = new ArrayList<>(entries.size());
        for (Object e : entries) {
            items.add(e instanceof MediaEntry ? ((MediaEntry) e).item : (MediaItem) e);
        }
        return items;
    }
}
