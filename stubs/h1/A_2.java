// media3's MediaItem (a final class) under its obfuscated name: a holds the media id.
package h1;

import androidx.media3.common.MediaItem;

public final class A_2 {
    public final String a;
    public final MediaItem item;

    public A_2(MediaItem item) {
        this.item = item;
        this.a = item.mediaId;
    }

    public static A_2 of(MediaItem item) {
        return item == null ? null : new A_2(item);
    }
}
