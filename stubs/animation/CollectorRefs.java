/* Stands for androidx.compose.animation.core.Animatable(Float) under a readable name. */
package animation;

public final class CollectorRefs {
    private CollectorRefs() {}

    public static CollectorRef create(float initial) { return new CollectorRef(initial); }
}
