/* Stands for androidx.compose.animation.core.Animatable under a readable name (value() is the current value). */
package animation;

public class Animatable extends l.c_2 {
    public Animatable(float initial) { super(initial, VectorConverter.FLOAT, null, 12); }

    public Object value() { return d(); }
}
