/*
 * The home screen's background layer: how far it is shown (0 to 1) and the players of the live
 * aerial and live TV input layers. Remembered once per home screen (HomeLayersKt.rememberLayerState).
 */
package app.wallpaper;

import animation.Animatable;
import animation.Specs;

public final class LayerState {
    public final Animatable progress = Specs.animatable(0f);
    public final AerialPlayer aerialPlayer = new AerialPlayer();
    public final LivePlayer livePlayer = new LivePlayer();
}
