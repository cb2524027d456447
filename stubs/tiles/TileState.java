/* Stands for androidx.compose.ui.graphics.ImageBitmap under a readable name; handed on as a V.h_2. */
package tiles;

public class TileState extends V.h_2 {
    public TileState(android.graphics.Bitmap bitmap) { super(bitmap); }
}
