/* The fade of the video wallpaper's layer to nothing once it has let go (the headless animatable snaps). */
package app.wallpaper;

public final class AnimationJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final l.c_2 animatable;

    public AnimationJob(l.c_2 animatable, Object continuation, int kind) {
        this.animatable = animatable;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animatable.animateTo(0f);
        return kotlin.Unit.INSTANCE;
    }
}
