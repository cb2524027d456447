/* Stands for key-event and geometry helpers that R8 merged: C = KeyEvent.type (KeyEventType:
 * 2 down, 1 up, 0 unknown), u = Size.center (packed floats in, packed offset out). */
package O2;

import android.view.KeyEvent;

public final class e_2 {
    private e_2() {}

    public static int C(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: return 2;
            case KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    public static long u(long size) {
        float w = Float.intBitsToFloat((int) (size >>> 32)) / 2f, h = Float.intBitsToFloat((int) size) / 2f;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
