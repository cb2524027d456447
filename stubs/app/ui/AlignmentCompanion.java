/* Stands for androidx.compose.ui.Alignment.Companion under readable names (the layouts' defaults: TopStart, Start, Top). */
package app.ui;

import O.b_2;
import O.c_2;
import O.d_2;
import O.e_2;

public final class AlignmentCompanion {
    private AlignmentCompanion() {}

    public static final e_2 topStart = b_2.i, boxAlignment = b_2.i, Center = b_2.m;
    public static final d_2 Top = b_2.r, verticalAlignment = b_2.r, rowAlignment = b_2.r;
    public static final d_2 CenterVertically = b_2.s, centerVertically = b_2.s;
    public static final c_2 Start = b_2.u, start = b_2.u, columnAlignment = b_2.u, horizontalAlignment = b_2.u;
}
