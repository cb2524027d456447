/*
 * RestrictionStore.sync's answer when the wallet is empty or the cap is reached: the coin lock.
 */
package app.coins;

public final class CoinStatusNone {
    public static final CoinLock INSTANCE = CoinLock.INSTANCE;
}
