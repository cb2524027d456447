/* Stands for androidx.compose.ui.Alignment.Companion under readable names. */
package ui.modifier;

/**
 * Keeps only five of the real companion's alignments.
 */
public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final O.e_2 center = O.b_2.m;
    public static final O.d_2 centerVertically = O.b_2.s;
    public static final O.c_2 start = O.b_2.u, centerHorizontally = O.b_2.v, end = O.b_2.w;
}
