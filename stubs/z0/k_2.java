/*
 * Stands for androidx.compose.ui.text.font.FontFamily.Resolver (R8 name z0.k): b resolves a family
 * and weight (style and synthesis ignored) to a State holding an android Typeface. A family that
 * names a system family (sans-serif, serif, ...) resolves to it, any other to the default.
 */
package z0;

import android.content.Context;
import android.graphics.Typeface;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.GenericFontFamily;

public final class k_2 {
    public final Context context;

    public k_2(Context context) { this.context = context; }

    public State<Object> b(j_2 family, w_2 weight, int style, int synthesis) {
        Typeface base = family != null && family.real instanceof GenericFontFamily
                ? Typeface.create(((GenericFontFamily) family.real).getName(), Typeface.NORMAL) : Typeface.DEFAULT;
        Typeface typeface = Typeface.create(base, weight == null ? 400 : weight.getWeight(), false);
        return () -> typeface;
    }
}
