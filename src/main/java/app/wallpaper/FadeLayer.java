/*
 * The graphics-layer block of a part of the kids home (its status card, header, grid and bottom
 * bar; kinds 2 to 5): the part is drawn at the alpha its fade (an OverlayAnimations value) has now.
 */
package app.wallpaper;

public final class FadeLayer implements fn.Callback {
    public final motion.Animated fade;
    public final int kind;

    public FadeLayer(motion.Animated fade, int kind) {
        this.fade = fade;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (scope instanceof androidx.compose.ui.graphics.GraphicsLayerScope && fade instanceof kotlin.jvm.functions.Function0) {
            Object alpha = ((kotlin.jvm.functions.Function0<?>) fade).invoke();
            ((androidx.compose.ui.graphics.GraphicsLayerScope) scope).setAlpha(((Number) alpha).floatValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
