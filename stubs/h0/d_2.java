/* Stands for VelocityTracker1D: d = samples, e = next index, b = velocity (never computed headless) under its R8 name. */
package h0;

public final class d_2 {
    public final a_2[] d = new a_2[20];
    public int e;

    public float b(float maximumVelocity) {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
