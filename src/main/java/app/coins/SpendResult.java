/*
 * One charge's outcome in RestrictionStore.recordUse: the wallet after it, and whether the coins
 * or the day's cap ran out.
 */
package app.coins;

public final class SpendResult {
    public final CoinWallet wallet;
    public final boolean exhausted;

    public SpendResult(CoinWallet wallet, boolean exhausted) {
        this.wallet = wallet;
        this.exhausted = exhausted;
    }
}
