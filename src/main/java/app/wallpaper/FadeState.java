/* The fade of the hint and preview over the home screen: its alpha and its scale (see HomeLayersKt). */
package app.wallpaper;

import animation.Animatable;
import animation.Specs;

public final class FadeState {
    public final Animatable alpha = Specs.animatable(0f);
    public final Animatable scale = Specs.animatable(FADE_SCALE);

    /** The scale the faded-out content shrinks to. */
    public static final float FADE_SCALE = 0.92f;
}
