/* Stands for foundation's ScrollingLogic: h = delta to offset, e = reverse if needed, g = offset to delta, c = perform the scroll (only on gestures, never headless) under its R8 name. */
package o;

public class s0_2 {
    public U_2 orientation = U_2.Vertical;
    public boolean reverse;
    public Object k;

    public long h(float delta) {
        int bits = Float.floatToRawIntBits(delta);
        return orientation == U_2.Vertical ? bits & 0xffffffffL : (long) bits << 32;
    }

    public long e(long offset) {
        if (!reverse) return offset;
        float x = -Float.intBitsToFloat((int) (offset >> 32)), y = -Float.intBitsToFloat((int) offset);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public float g(long offset) {
        return Float.intBitsToFloat(orientation == U_2.Vertical ? (int) offset : (int) (offset >> 32));
    }

    public long c(Object scope, long offset, int source) {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
