/* Something that gives a tile's picture as an image. */
package app.apps;

import androidx.compose.ui.graphics.ImageBitmap;

public interface IconSource {
    ImageBitmap bitmap();
}
