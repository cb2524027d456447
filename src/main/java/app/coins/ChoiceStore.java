/*
 * The kids settings under the names the home screen reads them by: RestrictionStore's state.
 */
package app.coins;

import java.util.List;

/**
 * Each getter forwards to RestrictionStore on every call and nothing is cached here; getAllowed
 * and getStudyApps hand back raw, untyped lists.
 */
public final class ChoiceStore {
    public static boolean loaded;

    public static List getAllowed() {
        return RestrictionStore.getAllowedApps();
    }

    public static List getStudyApps() {
        return RestrictionStore.getStudyApps();
    }

    public static UserMode getMode() {
        return RestrictionStore.getKind();
    }

    /**
     * The names differ from the store's: getRules reads dailySchedule, getMode reads getKind and
     * getCoinConfig reads getCoinRules.
     */
    public static RuleSet getRules() {
        return RestrictionStore.dailySchedule();
    }

    public static CoinRules getCoinConfig() {
        return RestrictionStore.getCoinRules();
    }

    public static boolean isEnabled() {
        return RestrictionStore.isEnabled();
    }
}
