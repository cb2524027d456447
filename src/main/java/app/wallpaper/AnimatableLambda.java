/* The shape indicator's graphics-layer block (kind 4): its rotation about the y axis, mirrored by flip. */
package app.wallpaper;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import animation.CollectorRef;

public final class AnimatableLambda implements functions.Action {
    public final CollectorRef rotation;
    public final float flip;

    public AnimatableLambda(CollectorRef rotation, float flip, int kind) {
        this.rotation = rotation;
        this.flip = flip;
    }

    @Override
    public Object invoke(Object layer) {
        if (layer instanceof GraphicsLayerScope) {
            ((GraphicsLayerScope) layer).setRotationY(((Number) rotation.d()).floatValue() * flip);
        }
        return kotlin.Unit.INSTANCE;
    }
}
