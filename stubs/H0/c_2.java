/* Stands for androidx.compose.ui.unit.Density (R8 name H0.c): p = toPx of a dp value, f = fontScale. */
package H0;

public interface c_2 extends unit.Density {
    default float p(float dp) { return toPx(dp); }

    default float f() { return getFontScale(); }
}
