/*
 * No coins left, or the day's coin cap is reached.
 */
package app.coins;

public final class CoinLock extends LockState implements NoReward, Unblocked {
    public static final CoinLock INSTANCE = new CoinLock();

    private CoinLock() {
    }
}
