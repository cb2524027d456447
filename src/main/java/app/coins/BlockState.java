/*
 * The kids' lock as the screensaver screens read it (RestrictionStore.blockState): a lock that is
 * Unblocked (the coin lock) leaves the home grid showing.
 */
package app.coins;

public abstract class BlockState implements config.CoinTarget {
}
