/* Stands for foundation's ScrollScope: a = scrollBy (the amount consumed) under its R8 name. */
package o;

public interface b0_2 {
    float a(float pixels);
}
