/* Stands for androidx.compose.ui.graphics.ImageBitmap under a readable name; every bitmap is a V.h_2. */
package ui.graphics;

public interface TileState {
    android.graphics.Bitmap asAndroidBitmap();
}
