/* Launched by a touch (EffectLambda kind 4): animates the value to the target (kind 2). */
package app.wallpaper;

public final class AnimateLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final l.c_2 animatable;
    public final float target;
    public final int kind;

    public AnimateLambda(l.c_2 animatable, float target, Object completion, int kind) {
        this.animatable = animatable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        animatable.animateTo(target);
        return kotlin.Unit.INSTANCE;
    }
}
