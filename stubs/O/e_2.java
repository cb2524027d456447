/*
 * Stands for androidx.compose.ui.Alignment (R8 name O.e): a two-way bias alignment. The real
 * interface's align method has a mangled name that Java cannot implement, so this wraps the real
 * BiasAlignment (real) and is every readable Alignment alias at once.
 */
package O;

import androidx.compose.ui.BiasAlignment;

public final class e_2 implements app.measure.Alignment, app.ui.BoxAlignment, modifiers.Alignment, ui.Placement {
    public final String name;
    public final BiasAlignment real;

    public e_2(String name, float horizontalBias, float verticalBias) {
        this.name = name;
        this.real = new BiasAlignment(horizontalBias, verticalBias);
    }

    @Override public androidx.compose.ui.Alignment real() { return real; }

    @Override public String toString() { return name; }
}
