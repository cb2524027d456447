/* Stands for androidx.compose.ui.graphics.Shadow (R8 name V.N): a text shadow of one colour. */
package V;

public final class N_2 {
    public final long color;

    /** The decompiled default-mask constructor: bit 1 leaves the offset and blur at their defaults. */
    public N_2(int mask, long color) { this.color = color; }
}
