/*
 * Stands for androidx.compose.ui.text.font.FontWeight (R8 name z0.w), a final Kotlin class, so
 * it wraps the real one. k and l are the two weights the font warm-up asks for (taken here as
 * Normal and Bold).
 */
package z0;

import androidx.compose.ui.text.font.FontWeight;

public final class w_2 {
    public static final w_2 k = new w_2(400);
    public static final w_2 l = new w_2(700);

    public final FontWeight real;

    public w_2(int weight) { this.real = new FontWeight(weight); }

    public int getWeight() { return real.getWeight(); }
}
