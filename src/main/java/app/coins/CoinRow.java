/*
 * Immutable ledger entry holding when a wallet change happened, its type, the change that was
 * applied, the resulting balance and a note; CoinWallet.applyCharge creates these entries and
 * merges them.
 */
package app.coins;

import checks.NullChecks;

public final class CoinRow {
    /**
     * deltaSeconds is the change actually applied after clamping, and balanceAfter is the balance
     * once that change is applied.
     */
    public final long atMs, deltaSeconds, balanceAfter;
    public final CoinType type; public final String note;
    public CoinRow(long atMs, CoinType type, long deltaSeconds, long balanceAfter, String note) { this.atMs=atMs; this.type=type; this.deltaSeconds=deltaSeconds; this.balanceAfter=balanceAfter; this.note=note; }
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CoinRow)) return false;
		CoinRow coinRow = (CoinRow) obj;
		if (this.atMs == coinRow.atMs && this.type == coinRow.type && this.deltaSeconds == coinRow.deltaSeconds && this.balanceAfter == coinRow.balanceAfter && NullChecks.areEqual(this.note, coinRow.note)) {
			return true;
		}
		return false;
	}
	@Override
	public final int hashCode() {
		long at = this.atMs;
		// Each long is folded with x ^ (x >>> 32), the same mix Long.hashCode uses; type and note
		// must be non-null or hashing throws.
		int iHashCode = this.type.hashCode() + (((int) (at ^ (at >>> 32))) * 31);
		long delta = this.deltaSeconds;
		long balance = this.balanceAfter;
		return this.note.hashCode() + ((((iHashCode * 31) + ((int) (delta ^ (delta >>> 32)))) * 31) + ((int) (balance ^ (balance >>> 32)))) * 31;
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("CoinRow(atMs=");
		sb.append(this.atMs);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", deltaSeconds=");
		sb.append(this.deltaSeconds);
		sb.append(", balanceAfter=");
		sb.append(this.balanceAfter);
		sb.append(", note=");
		sb.append(this.note);
		sb.append(")");
		return sb.toString();
	}
}
