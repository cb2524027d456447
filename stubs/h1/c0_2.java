// media3's VideoSize (a final class) under its obfuscated name: width a, height b, pixel ratio c.
package h1;

import androidx.media3.common.VideoSize;

public final class c0_2 {
    public final int a;
    public final int b;
    public final float c;
    public final VideoSize size;

    public c0_2(VideoSize size) {
        this.size = size;
        this.a = size.width;
        this.b = size.height;
        this.c = size.pixelWidthHeightRatio;
    }
}
