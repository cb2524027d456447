/* Stands for androidx.compose.ui.graphics.ImageBitmap under a readable name; every bitmap is a V.h_2. */
package graphics;

public interface ImageBitmap {
    android.graphics.Bitmap asAndroidBitmap();
}
