/* Stands for androidx.compose.ui.Alignment.Companion under readable names. */
package ui;

public final class Alignments {
    private Alignments() {}

    public static final O.e_2 topStart = O.b_2.i;
    public static final O.d_2 top = O.b_2.r;
    public static final O.c_2 start = O.b_2.u;
}
