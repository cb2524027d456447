/* Stands for androidx.compose.ui.unit.Dp boxed under a readable name. */
package app.units;

public final class Dp extends unit.Dp {
    public Dp(float value) { super(value); }
}
