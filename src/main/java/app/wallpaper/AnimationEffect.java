/*
 * ShapeIndicatorComposable's launched effect: turns the indicator's rotation to its side (180
 * degrees when turned, 0 otherwise). Animations snap to their target on the headless composer.
 */
package app.wallpaper;

import animation.CollectorRef;

public final class AnimationEffect implements functions.SuspendAction {
    public final boolean turned;
    public final CollectorRef rotation;

    public AnimationEffect(boolean turned, CollectorRef rotation, Object completion, int kind) {
        this.turned = turned;
        this.rotation = rotation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        rotation.animateTo(turned ? 180f : 0f);
        return kotlin.Unit.INSTANCE;
    }
}
