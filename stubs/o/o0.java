/* Stands for foundation's ScrollScope as a fling animation sees it (R8 name o.o0): a = scrollBy,
 * answering the amount consumed. */
package o;

public interface o0 {
    float a(float pixels);
}
