/*
 * Immutable coin balance in seconds, plus per-day spend and cap counters tied to spentDay and a
 * capped history of CoinRow entries. applyCharge is the only transition: it clamps the balance at
 * zero, updates the counters for the given day, and appends or merges a row, returning a new
 * wallet. spentForDay and capForDay return counters only for the stored day, so a new day starts
 * both counters from zero.
 */
package app.coins;

import base.NoBranchMatchedException;

import checks.NullChecks;

import collections.EmptyItems;
import collections.Lists;

import common.ObjectSupport;

import java.util.List;

public final class CoinWallet {
    public final long balanceSeconds;
    public final String spentDay;
    public final long spentSeconds;
    public final long capSeconds;
    public final long updatedAtMs;
    /**
     * Oldest first and newest last; new rows are appended through keepLast(200).
     */
    public final List rows;
    // balanceSeconds under the names RestrictionStore, the phone server and the live tiles read.
    public final long balance;
    public final long remaining;
    public CoinWallet(long balanceSeconds, String spentDay, long spentSeconds, long capSeconds, long updatedAtMs, List rows) { this.balanceSeconds=balanceSeconds; this.spentDay=spentDay; this.spentSeconds=spentSeconds; this.capSeconds=capSeconds; this.updatedAtMs=updatedAtMs; this.rows=rows; this.balance=balanceSeconds; this.remaining=balanceSeconds; }

    public CoinWallet() {
        this(0L, "", 0L, 0L, 0L, EmptyItems.INSTANCE);
    }

	/**
	 * Returns this when amount is 0 or when clamping leaves nothing to apply, so no row is written
	 * in those cases. Example: a balance of 100 and an amount of -250 clamp to a new balance of 0,
	 * so applied is -100.
	 */
	public final CoinWallet applyCharge(String day, long amount, CoinType type, String note, long atMs) {
		if (amount != 0L) {
			long spentForDay = spentForDay(day);
			long balance = this.balanceSeconds;
			long newBalance = balance + amount;
			if (newBalance < 0L) {
				newBalance = 0L;
			}
			long applied = newBalance - balance;
			if (applied != 0L) {
				int iOrdinal = type.ordinal();
				long spentDelta;
				// Type ordinals 0 and 1 leave the spend counter unchanged, ordinals 2 and 3 add
				// -applied to it, and any other ordinal throws.
				if (iOrdinal != 0 && iOrdinal != 1) {
					if (iOrdinal != 2 && iOrdinal != 3) {
						throw new NoBranchMatchedException();
					}
					spentDelta = -applied;
				} else {
					spentDelta = 0L;
				}
				// Only Spend moves the cap counter, also by -applied.
				long capDelta = type == CoinType.Spend ? -applied : 0L;
				// Counters stored for a different day count as zero: with spentDay d1 and
				// spentSeconds 500, a charge on d2 with ordinal 2 that applies -60 gives newSpent
				// = 0 + 60 = 60.
				long newSpent = spentForDay + spentDelta;
				long newCap = capForDay(day) + capDelta;
				List list = this.rows;
				CoinRow lastRow = (CoinRow) Lists.lastOrNull(list);
				List newRows;
				merge: {
					// A same-day Spend/Study row with the same note within five minutes is folded into the last row.
					if ((type == CoinType.Spend || type == CoinType.Study) && lastRow != null) {
						String lastNote = lastRow.note;
						CoinType lastType = lastRow.type;
						if (NullChecks.areEqual(this.spentDay, day) && lastType == type && lastNote.equals(note)) {
							long sinceLast = atMs - lastRow.atMs;
							// The window is 0 to 300000 ms inclusive; a timestamp earlier than the
							// last row never merges.
							if (0L <= sinceLast && sinceLast < 300001L) {
								int size = list.size() - 1;
								List kept = Lists.take(list, size < 0 ? 0 : size);
								// The merged row keeps the last row's type and note, sums the
								// applied deltas, and takes the new timestamp and balance; the
								// list length stays the same, so no trimming is needed.
								CoinRow mergedRow = new CoinRow(atMs, lastType, lastRow.deltaSeconds + applied, newBalance, lastNote);
								newRows = Lists.plus(kept, mergedRow);
								break merge;
							}
						}
					}
					newRows = Lists.keepLast(200, Lists.plus(list, new CoinRow(atMs, type, applied, newBalance, note)));
				}
				// spentDay and updatedAtMs always move to this call's day and atMs.
				return new CoinWallet(newBalance, day, newSpent, newCap, atMs, newRows);
			}
		}
		return this;
	}
	public final long capForDay(String day) {
		return day.equals(this.spentDay) ? this.capSeconds : 0L;
	}
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CoinWallet)) return false;
		CoinWallet coinWallet = (CoinWallet) obj;
		if (this.balanceSeconds == coinWallet.balanceSeconds && NullChecks.areEqual(this.spentDay, coinWallet.spentDay) &&
				this.spentSeconds == coinWallet.spentSeconds && this.capSeconds == coinWallet.capSeconds &&
				this.updatedAtMs == coinWallet.updatedAtMs && NullChecks.areEqual(this.rows, coinWallet.rows)) {
			return true;
		}
		return false;
	}
	@Override
	public final int hashCode() {
		long balance = this.balanceSeconds;
		int iV = ObjectSupport.hashString((((int) (balance ^ (balance >>> 32))) * 31), 31, this.spentDay);
		long spent = this.spentSeconds;
		long cap = this.capSeconds;
		long updated = this.updatedAtMs;
		return this.rows.hashCode() + ((((((iV + ((int) (spent ^ (spent >>> 32)))) * 31) + ((int) (cap ^ (cap >>> 32)))) * 31) + ((int) (updated ^ (updated >>> 32)))) * 31);
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("CoinWallet(balanceSeconds=");
		sb.append(this.balanceSeconds);
		sb.append(", spentDay=");
		sb.append(this.spentDay);
		sb.append(", spentSeconds=");
		sb.append(this.spentSeconds);
		sb.append(", capSeconds=");
		sb.append(this.capSeconds);
		sb.append(", updatedAtMs=");
		sb.append(this.updatedAtMs);
		sb.append(", rows=");
		sb.append(this.rows);
		sb.append(")");
		return sb.toString();
	}

	public final long spentForDay(String day) {
		if (day.equals(this.spentDay)) {
			return this.spentSeconds;
		}
		return 0L;
	}

	// The names RestrictionStore, the quiz and the phone server use for applyCharge and the day counters.
	public final CoinWallet withEntry(String day, long amount, CoinType type, String note, long atMs) {
		return applyCharge(day, amount, type, note, atMs);
	}

	public final CoinWallet withUsage(String day, long amount, CoinType type, String note, long atMs) {
		return applyCharge(day, amount, type, note, atMs);
	}

	public final long spentOn(String day) {
		return spentForDay(day);
	}

	public final long capSpent(String day) {
		return capForDay(day);
	}
}
