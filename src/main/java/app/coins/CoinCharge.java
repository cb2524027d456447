/*
 * Pairs a wallet with a spentOut flag as an immutable value that is compared and hashed on both
 * fields.
 */
package app.coins;

import checks.NullChecks;

public final class CoinCharge {
    public final boolean spentOut;
    public final CoinWallet wallet;
    public CoinCharge(CoinWallet wallet, boolean spentOut) { this.wallet = wallet; this.spentOut = spentOut; }
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof CoinCharge)) return false;
		CoinCharge coinCharge = (CoinCharge) obj;
		return NullChecks.areEqual(this.wallet, coinCharge.wallet) && this.spentOut == coinCharge.spentOut;
	}
	@Override
	public final int hashCode() {
		// wallet must be non-null here, while equals accepts null wallets through areEqual.
		return Boolean.hashCode(this.spentOut) + (this.wallet.hashCode() * 31);
	}
	@Override
	public final String toString() {
		return "CoinCharge(wallet=" + this.wallet + ", spentOut=" + this.spentOut + ")";
	}
}
