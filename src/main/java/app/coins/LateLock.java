/*
 * Outside the day's time window.
 */
package app.coins;

public final class LateLock extends LockState {
    public static final LateLock INSTANCE = new LateLock();

    private LateLock() {
    }
}
