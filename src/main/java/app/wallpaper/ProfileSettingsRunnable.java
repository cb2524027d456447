/*
 * Applies a captured restriction change when run. Kind 0 saves an edited copy of CoinRules and
 * refreshes GuardController. Any other kind reads a profile from a map and may update a count.
 */
package app.wallpaper;

import kids.GuardController;
import app.coins.CoinRules;
import app.coins.RestrictionStore;

import java.util.LinkedHashMap;

public final class ProfileSettingsRunnable implements m3.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object state;
    public final /* synthetic */ int value;

    public /* synthetic */ ProfileSettingsRunnable(Object stateValue, int value, int kind) {
        this.kind = kind;
        this.state = stateValue;
        this.value = value;
    }

    @Override // m3.a_2
    public final Object b() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateValue = this.state;
        switch (i) {
            case 0: {
                CoinRules coinRules = (CoinRules) stateValue;
                boolean initialized = RestrictionStore.initialized;
                // The saved copy takes this.value and EmptyList.INSTANCE as new values.
                // GuardController.refresh runs only after the save.
                RestrictionStore.saveRules(CoinRules.copy$default(coinRules, this.value, kotlin.collections.EmptyList.INSTANCE, 0.0f, 0.0f, null, null, null, null, 505));
                GuardController.refresh();
                return unit;
            }
            default: {
                String profile = (String) ((LinkedHashMap) stateValue).get("profile");
                // A missing "profile" entry leaves the profile untouched, and a count of 0 skips
                // updateCount. The two updates are independent, so one run may apply both, either
                // one or neither.
                if (profile != null) {
                    boolean initialized = RestrictionStore.initialized;
                    RestrictionStore.setProfile(profile);
                }
                int count = this.value;
                if (count != 0) {
                    RestrictionStore.updateCount(count);
                }
                return unit;
            }
        }
    }
}
