/*
 * Stands for androidx.compose.ui.graphics.layer.GraphicsLayer under a readable name. Nothing is
 * recorded headless, so its picture (toImageBitmap) is a blank one.
 */
package layers;

public class Layer {
    public graphics.ImageBitmap toImageBitmap() {
        return new V.h_2(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
    }
}
