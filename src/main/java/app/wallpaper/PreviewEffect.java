/*
 * Keyed on the chosen preview: its picture goes into the preview bitmap state and the offsets move
 * to the preview's position (snapped under reduced motion, else animated); with no preview the
 * offsets go back to 0 and the picture is dropped.
 */
package app.wallpaper;

import animation.Animatable;
import app.aerial.Preview;
import app.state.MutableState;
import kotlin.jvm.functions.Function2;

public final class PreviewEffect implements Function2 {
    private final Preview preview;
    private final Animatable offsetY;
    private final MutableState bitmapState;
    private final boolean reducedMotion;
    private final Animatable offsetX;

    public PreviewEffect(Preview preview, Animatable offsetY, MutableState bitmapState, boolean reducedMotion,
            Animatable offsetX, PreviewSource previewSource, Object completion) {
        this.preview = preview;
        this.offsetY = offsetY;
        this.bitmapState = bitmapState;
        this.reducedMotion = reducedMotion;
        this.offsetX = offsetX;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        float x = preview != null ? preview.x : 0f;
        float y = preview != null ? preview.y : 0f;
        bitmapState.setValue(preview != null ? preview.bitmap : null);
        if (reducedMotion) {
            offsetX.snapTo(x);
            offsetY.snapTo(y);
        } else {
            offsetX.animateTo(x);
            offsetY.animateTo(y);
        }
        return kotlin.Unit.INSTANCE;
    }
}
