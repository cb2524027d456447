/*
 * A break is due after continuous use; it ends at untilMs.
 */
package app.coins;

public class BreakLock extends LockState {
    public final long untilMs;

    public BreakLock(long untilMs) {
        this.untilMs = untilMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BreakLock && ((BreakLock) other).untilMs == untilMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(untilMs);
    }
}
