/*
 * The soft blur behind the frosted home plate: a separable 5-tap binomial filter (weights) run
 * across and then down the picture, giving a new bitmap of the same size.
 */
package app.kids;

import android.graphics.Bitmap;

public final class BitmapFilter {
    public static final float[] weights = {0.0625f, 0.25f, 0.375f, 0.25f, 0.0625f};

    public static Bitmap apply(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        int[] across = pass(in, w, h, 1, w);
        int[] down = pass(across, w, h, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(down, 0, w, 0, 0, w, h);
        return out;
    }

    // One pass along rows (step 1) or columns (step w), clamping at the edges.
    static int[] pass(int[] px, int w, int h, int step, int lineStep) {
        int[] out = new int[px.length];
        int lines = step == 1 ? h : w;
        int length = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -2; k <= 2; k++) {
                    int j = Math.max(0, Math.min(length - 1, i + k));
                    int c = px[base + j * step];
                    float wgt = weights[k + 2];
                    a += wgt * (c >>> 24);
                    r += wgt * ((c >> 16) & 0xff);
                    g += wgt * ((c >> 8) & 0xff);
                    b += wgt * (c & 0xff);
                }
                out[base + i * step] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
        return out;
    }
}
