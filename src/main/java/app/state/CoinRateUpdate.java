/*
 * POST /api/coin/rate: in the profile the request names (or the current one), sets the coin rate
 * of one app and saves the rules; the guard ticks again at once.
 */
package app.state;

import app.coins.CoinRules;
import app.coins.RestrictionStore;
import app.functional.Supplier;

import java.util.LinkedHashMap;

import kids.GuardController;

public final class CoinRateUpdate implements Supplier {
    public final LinkedHashMap<String, String> params;
    public final String packageName;
    public final Float rate;
    public final int kind;

    public CoinRateUpdate(LinkedHashMap<String, String> params, String packageName, Float rate, int kind) {
        this.params = params;
        this.packageName = packageName;
        this.rate = rate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String profile = params.get("profile");
        if (profile != null) {
            RestrictionStore.setProfile(profile);
        }
        CoinRules rules = RestrictionStore.getCoinRules();
        LinkedHashMap rates = new LinkedHashMap(rules.rates);
        rates.put(packageName, rate);
        RestrictionStore.saveRules(CoinRules.copy(rules, 0, null, 0.0f, 0.0f, rates, null, null, null, 0x1DF));
        GuardController.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
