/* Stands for androidx.compose.ui.Alignment.Companion under readable names. */
package modifiers;

import O.b_2;
import O.c_2;
import O.d_2;
import O.e_2;

public final class Alignments {
    private Alignments() {}

    public static final e_2 TOP_START = b_2.i, TOP_CENTER = b_2.j, TOP_END = b_2.k, BOTTOM_CENTER = b_2.p;
    public static final d_2 CENTER_VERTICALLY = b_2.s;
    public static final c_2 CENTER_HORIZONTALLY = b_2.v;
}
