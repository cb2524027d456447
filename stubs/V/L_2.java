/* Stands for androidx.compose.ui.graphics.ColorKt (R8 name V.L): t = toArgb. */
package V;

public final class L_2 {
    private L_2() {}

    public static int t(long color) { return t_2.argb(color); }
}
