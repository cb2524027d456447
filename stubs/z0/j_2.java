/* Stands for androidx.compose.ui.text.font.FontFamily (R8 name z0.j): wraps the real family. */
package z0;

import androidx.compose.ui.text.font.FontFamily;

public final class j_2 {
    public final FontFamily real;

    public j_2(FontFamily real) { this.real = real; }
}
