/* Stands for androidx.compose.ui.Alignment.Companion under readable names. */
package ui;

public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final O.d_2 centerVertically = O.b_2.s;
}
