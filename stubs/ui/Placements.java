/* Stands for androidx.compose.ui.Alignment.Companion under readable names. */
package ui;

public final class Placements {
    private Placements() {}

    public static final O.e_2 TopStart = O.b_2.i, TopCenter = O.b_2.j, TopEnd = O.b_2.k, Center = O.b_2.m,
            BottomCenter = O.b_2.p;
}
