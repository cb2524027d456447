/*
 * The day's minutes are used up.
 */
package app.coins;

public final class DayLock extends LockState {
    public static final DayLock INSTANCE = new DayLock();

    private DayLock() {
    }
}
