/* Something that gives a tile's picture as a bitmap. */
package app.apps;

import android.graphics.Bitmap;

public interface IconSource {
    Bitmap bitmap();
}
