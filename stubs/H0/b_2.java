/* Stands for androidx.compose.ui.unit.ConstraintsKt (R8 name H0.b): a = createConstraints, j = the size error. */
package H0;

import androidx.compose.ui.unit.ConstraintsKt;

public final class b_2 {
    private b_2() {}

    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int j(int size) {
        ConstraintsKt.throwInvalidConstraintsSizeException(size);
        throw new IllegalArgumentException();
    }
}
