/*
 * Today's counted use in milliseconds as RestrictionStore keeps it: total, the current continuous
 * stretch, and when a break ends. copy$default keeps the fields whose mask bit is set (1 usedMs,
 * 2 continuousMs, 4 breakUntil) from the original.
 */
package app.coins;

public final class RollingUsage {
    public final long usedMs;
    public final long continuousMs;
    public final long breakUntil;
    // The current continuous stretch, as the settings screen's session line reads it.
    public final long elapsedMillis;

    public RollingUsage(long usedMs, long continuousMs, long breakUntil) {
        this.usedMs = usedMs;
        this.continuousMs = continuousMs;
        this.breakUntil = breakUntil;
        this.elapsedMillis = continuousMs;
    }

    public RollingUsage() {
        this(0L, 0L, 0L);
    }

    public static RollingUsage copy$default(RollingUsage u, long usedMs, long continuousMs, long breakUntil, int mask) {
        return new RollingUsage((mask & 1) != 0 ? u.usedMs : usedMs, (mask & 2) != 0 ? u.continuousMs : continuousMs, (mask & 4) != 0 ? u.breakUntil : breakUntil);
    }

    public KidsUsage toKidsUsage() {
        return new KidsUsage(usedMs, continuousMs, breakUntil);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RollingUsage)) {
            return false;
        }
        RollingUsage o = (RollingUsage) other;
        return usedMs == o.usedMs && continuousMs == o.continuousMs && breakUntil == o.breakUntil;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(usedMs) * 961 + Long.hashCode(continuousMs) * 31 + Long.hashCode(breakUntil);
    }
}
