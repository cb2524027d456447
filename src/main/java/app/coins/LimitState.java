/*
 * The time limit's lock as the settings screen names them: OutsideHours is the late lock
 * (outside the time window), Allowed the day lock (the day's allowed minutes are used) and
 * Blocked a break until the given time.
 */
package app.coins;

public abstract class LimitState extends CoinStatus {
    public static final LimitState OutsideHours = LateLock.INSTANCE;
    public static final LimitState Allowed = DayLock.INSTANCE;

    public static final class Blocked extends BreakLock {
        public Blocked(long untilMs) {
            super(untilMs);
        }
    }
}
