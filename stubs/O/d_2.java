/* Stands for androidx.compose.ui.Alignment.Vertical (R8 name O.d): a bias, handed to the real BiasAlignment.Vertical. */
package O;

import androidx.compose.ui.BiasAlignment;

public final class d_2 implements app.ui.VerticalAlignment, modifiers.VerticalAlignment, ui.VerticalAlignment,
        ui.modifier.VerticalAlignment {
    public final String name;
    private final BiasAlignment.Vertical real;

    public d_2(String name, float bias) {
        this.name = name;
        this.real = new BiasAlignment.Vertical(bias);
    }

    @Override public int align(int size, int space) { return real.align(size, space); }

    @Override public String toString() { return name; }
}
