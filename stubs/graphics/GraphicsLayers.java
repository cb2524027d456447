/* Stands for androidx.compose.ui.graphics.rememberGraphicsLayer: one layer remembered per call site. */
package graphics;

import androidx.compose.runtime.Composer;
import graphicslayer.GraphicsLayer;

public final class GraphicsLayers {
    private GraphicsLayers() {}

    public static GraphicsLayer rememberLayer(Composer composer) {
        Object layer = composer.rememberedValue();
        // Never released when forgotten, unlike Compose's rememberGraphicsLayer.
        if (!(layer instanceof GraphicsLayer)) {
            layer = new GraphicsLayer();
            composer.updateRememberedValue(layer);
        }
        return (GraphicsLayer) layer;
    }
}
