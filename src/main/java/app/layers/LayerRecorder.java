/*
 * Draws the home into a graphics layer while the settings panel is open, so the panel can show
 * it frosted behind; drawnState tells that the layer holds a picture. The headless tree does not
 * draw, so only the state is kept.
 */
package app.layers;

public final class LayerRecorder implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final boolean settingsOpen;
    public final Object layer;
    public final Object drawnState;

    public LayerRecorder(boolean settingsOpen, Object layer, Object drawnState) {
        this.settingsOpen = settingsOpen;
        this.layer = layer;
        this.drawnState = drawnState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object drawScope) {
        if (drawnState instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState<Object>) drawnState).setValue(settingsOpen);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object drawScope) {
        return a(drawScope);
    }
}
