/* Stands for foundation-layout's ColumnKt under its R8 name: a = columnMeasurePolicy. */
package s;

import androidx.compose.runtime.Composer;
import k0.B_2;

public final class o_2 {
    private o_2() {}

    public static B_2 a(Object verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return new B_2("Column", verticalArrangement, horizontalAlignment);
    }
}
