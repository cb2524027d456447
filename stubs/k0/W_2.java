/* Stands for a list of measured placeables under its R8 name: b = size, d(i) = the i-th size packed
 * as width (high 32 bits) and height (low 32 bits). Headless nothing is measured, so none exist. */
package k0;

public final class W_2 {
    private final long[] sizes;

    public W_2(long[] sizes) { this.sizes = sizes; }

    public int b() { return sizes.length; }

    public long d(int index) { return sizes[index]; }
}
