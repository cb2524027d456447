/* The cover's alpha (PlayerSources' cover ref) read as a value and handed on as the cover spec; the video wallpaper sets it. */
package app.wallpaper;

public final class CoverAlpha implements ui.animation.CoverSpec, app.motion.CollectorRef {
    public final animation.CollectorRef ref;

    public CoverAlpha(animation.CollectorRef ref) {
        this.ref = ref;
    }

    public Object value() {
        return ref.value();
    }

    /** The video wallpaper sets the cover's alpha as its film fades. */
    @Override
    public void update(float value) {
        ref.snapTo(value);
    }

    @Override
    public Object invoke() {
        return ref.value();
    }
}
