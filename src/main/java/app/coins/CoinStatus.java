/*
 * What keeps the kids from their apps right now (RestrictionStore.sync); null when nothing does.
 * The locks are LockState's kinds: a break, the day's time used, outside the window, no coins.
 */
package app.coins;

public abstract class CoinStatus extends Reward {
}
