/*
 * Immutable usage counters in milliseconds: total time used, the current continuous stretch, and
 * when a break ends; all are zero by default.
 */
package app.coins;

public final class KidsUsage {
    public final long usedMs;
    public final long continuousMs;
    public final long breakUntil;
    public KidsUsage(long usedMs, long continuousMs, long breakUntil) { this.usedMs=usedMs; this.continuousMs=continuousMs; this.breakUntil=breakUntil; }

    public KidsUsage() { this(0L, 0L, 0L); }
    /** The kids time used today, as the settings panel reads it. */
    public long getElapsedMillis() { return usedMs; }

	/**
	 * Mask bit 1 keeps usedMs from kidsUsage and bit 4 keeps breakUntil; continuousMs always comes
	 * from the argument. Example: copy(u, 0, 5000, 0, 5) gives u.usedMs, 5000 and u.breakUntil.
	 */
	public static KidsUsage copy(KidsUsage kidsUsage, long usedMs, long continuousMs, long breakUntil, int mask) {
		if ((mask & 1) != 0) {
			usedMs = kidsUsage.usedMs;
		}
		if ((mask & 4) != 0) {
			breakUntil = kidsUsage.breakUntil;
		}
		return new KidsUsage(usedMs, continuousMs, breakUntil);
	}
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof KidsUsage)) return false;
		KidsUsage kidsUsage = (KidsUsage) obj;
		if (this.usedMs == kidsUsage.usedMs && this.continuousMs == kidsUsage.continuousMs && this.breakUntil == kidsUsage.breakUntil) {
			return true;
		}
		return false;
	}
	@Override
	public final int hashCode() {
		long used = this.usedMs;
		long continuous = this.continuousMs;
		long until = this.breakUntil;
		// Each long is folded as Long.hashCode does, and the results are combined with 31 in field
		// order.
		return ((int) (until ^ (until >>> 32))) + ((((((int) (used ^ (used >>> 32)))) * 31) + ((int) (continuous ^ (continuous >>> 32)))) * 31);
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("KidsUsage(usedMs=");
		sb.append(this.usedMs);
		sb.append(", continuousMs=");
		sb.append(this.continuousMs);
		sb.append(", breakUntil=");
		sb.append(this.breakUntil);
		sb.append(")");
		return sb.toString();
	}

	// copy as the Kotlin callers name it.
	public static KidsUsage copy$default(KidsUsage kidsUsage, long usedMs, long continuousMs, long breakUntil, int mask) {
		return copy(kidsUsage, usedMs, continuousMs, breakUntil, mask);
	}
}
