/*
 * Stands for androidx.compose.animation.core.TargetBasedAnimation (R8 name l.T): c = target value,
 * c(playTime) = the value at that time, which is the target at once since animations snap.
 */
package l;

public final class T_2 {
    public final Object spec, converter, a, c, velocity;

    public T_2(Object spec, Object converter, Object initial, Object target, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.a = initial;
        this.c = target;
        this.velocity = initialVelocity;
    }

    public Object c(long playTimeNanos) { return c; }

    public boolean isFinishedFromNanos(long playTimeNanos) { return true; }
}
