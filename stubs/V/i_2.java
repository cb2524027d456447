/* Stands for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt (R8 name V.i): a = asAndroidBitmap. */
package V;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class i_2 {
    private i_2() {}

    public static Bitmap a(Object image) {
        // Unlike the library function, this first unwraps this stub's own h_2 bitmap holder.
        if (image instanceof h_2) return ((h_2) image).a;
        return AndroidImageBitmap_androidKt.asAndroidBitmap((ImageBitmap) image);
    }
}
