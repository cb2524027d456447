/* The cover's alpha (PlayerSources' cover ref) read as a value and handed on as the cover spec. */
package app.wallpaper;

public final class CoverAlpha implements ui.animation.CoverSpec {
    public final animation.CollectorRef ref;

    public CoverAlpha(animation.CollectorRef ref) {
        this.ref = ref;
    }

    public Object value() {
        return ref.value();
    }

    @Override
    public Object invoke() {
        return ref.value();
    }
}
