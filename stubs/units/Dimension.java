/* Stands for androidx.compose.ui.unit.Dp boxed under a readable name. */
package units;

public final class Dimension extends unit.Dp {
    public Dimension(float value) { super(value); }
}
