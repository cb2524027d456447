/* Stands for foundation-layout's RowKt under its R8 name: a = rowMeasurePolicy. */
package s;

import androidx.compose.runtime.Composer;

public final class B_2 {
    private B_2() {}

    public static k0.B_2 a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new k0.B_2("Row", horizontalArrangement, verticalAlignment);
    }
}
