/* Stands for androidx.compose.runtime.collection.MutableVector (R8 name E.e): i = content, k = size. */
package E;

import java.util.Arrays;

public final class e_2 {
    public Object[] i = new Object[16];
    public int k;

    public void add(Object item) {
        if (k == i.length) i = Arrays.copyOf(i, k * 2);
        i[k++] = item;
    }

    public void remove(Object item) {
        for (int n = 0; n < k; n++) {
            // Matches by identity, whereas the library's MutableVector.remove compares with
            // equals.
            if (i[n] == item) {
                System.arraycopy(i, n + 1, i, n, k - n - 1);
                i[--k] = null;
                return;
            }
        }
    }
}
