/* Stands for androidx.compose.ui.Alignment.Horizontal (R8 name O.c): a bias, handed to the real BiasAlignment.Horizontal. */
package O;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class c_2 implements app.ui.HorizontalAlignment, modifiers.HorizontalAlignment, ui.modifier.HorizontalAlignment {
    public final String name;
    private final BiasAlignment.Horizontal real;

    public c_2(String name, float bias) {
        this.name = name;
        this.real = new BiasAlignment.Horizontal(bias);
    }

    @Override public int align(int size, int space, LayoutDirection layoutDirection) {
        return real.align(size, space, layoutDirection);
    }

    /**
     * Gives the given name, where the library's BiasAlignment.Horizontal prints its bias.
     */
    @Override public String toString() { return name; }
}
