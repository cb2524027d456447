/* Stands for androidx.compose.ui.graphics.ImageBitmap under a readable name; every bitmap is a V.h_2. */
package app.state;

public interface TileState {
    android.graphics.Bitmap asAndroidBitmap();
}
