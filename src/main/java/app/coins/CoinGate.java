/*
 * Whether the kids' lock keeps the home from starting a video now (a lock that is not the coin
 * lock, while restrictions are on).
 */
package app.coins;

public final class CoinGate {
    public static boolean isBlocked() {
        CoinStatus status = RestrictionStore.getStatus();
        return RestrictionStore.isEnabled() && status != null && !(status instanceof Unblocked);
    }
}
