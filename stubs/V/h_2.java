/*
 * Stands for androidx.compose.ui.graphics.AndroidImageBitmap (R8 name V.h), the ImageBitmap of an
 * android Bitmap (a). The real class is final and the ImageBitmap interface has a mangled member
 * Java cannot implement, so this wraps the bitmap; toImageBitmap gives the real one. It is every
 * readable ImageBitmap alias at once (tiles.TileState, which the code hands in as a V.h_2, is a
 * subclass).
 */
package V;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public class h_2 implements graphics.ImageBitmap, paint.TileState, ui.graphics.TileState, app.state.TileState {
    public final Bitmap a;

    public h_2(Bitmap a) { this.a = a; }

    @Override public Bitmap asAndroidBitmap() { return a; }

    public int getWidth() { return a.getWidth(); }

    public int getHeight() { return a.getHeight(); }

    public ImageBitmap toImageBitmap() { return AndroidImageBitmap_androidKt.asImageBitmap(a); }
}
