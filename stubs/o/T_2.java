/* Stands for a scroll-animating ScrollableState: f = its animation channel, c = scroll by in a scope (only on flings, never headless) under its R8 name. */
package o;

public class T_2 {
    public Object f;

    public float c(q0_2 scope, float delta) {
        throw new UnsupportedOperationException("headless: there is no pointer input or fling");
    }
}
