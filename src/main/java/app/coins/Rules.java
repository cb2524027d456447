/*
 * The kids rules as the home screen reads them: the rules themselves (the settings screen's
 * window and daily minutes) and, statically, RestrictionStore's state: whether the mode is on,
 * for whom, whether coins count, the wallet and the lock shown over the home.
 */
package app.coins;

import java.util.List;

public final class Rules extends RestrictionSettings {
    public Rules(int weekdayMinutes, int weekendMinutes, int startMinute, int endMinute, List dayStarts, List dayEnds, int breakEvery, int breakMinutes) {
        super(weekdayMinutes, weekendMinutes, startMinute, endMinute, dayStarts, dayEnds, breakEvery, breakMinutes);
    }

    public static boolean isEnabled() {
        return RestrictionStore.isEnabled();
    }

    public static UserMode mode() {
        return RestrictionStore.getKind();
    }

    // Coins count in kids mode; elders mode counts minutes.
    public static boolean isCoinsEnabled() {
        return RestrictionStore.isKidsMode();
    }

    // Study mode spends no coins.
    public static boolean isUnlimited() {
        return RestrictionStore.isStudyMode();
    }

    public static CoinWallet wallet() {
        return RestrictionStore.getWallet();
    }

    public static boolean isFreeTime(long time) {
        return RestrictionStore.isOutOfTime(time);
    }

    public static Reward pendingReward() {
        return RestrictionStore.getStatus();
    }

    // An app that costs no coins.
    public static boolean isFree(String key) {
        return RestrictionStore.getCoinRules().rateFor(key) <= 0.0f;
    }

    /** A tile's app category (ApplicationInfo.category) is free when the rules' rate for it is none. */
    public static boolean isFree(int category) {
        return isFree(String.valueOf(category));
    }
}
