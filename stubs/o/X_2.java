/* Stands for a scrollable's update collector: d = collect (only while scrolling, never headless) under its R8 name. */
package o;

public class X_2 {
    public Object d() {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
