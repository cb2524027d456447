package app.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.engine.CoinEngine;
import app.license.LicenseManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Kids rules through the store: no licence refuses kids mode; a time window, a break after
// continuous use (a pause as long as the break resets it), the weekday cap with the weekend's own,
// per-weekday windows, and a top-up.
@RunWith(RobolectricTestRunner.class)
public class RestrictionRulesTest {
    private static long at(int day, int hour) {
        return LocalDateTime.of(2026, 12, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void windowsBreaksCapsAndTopUp() {
        Context context = RuntimeEnvironment.getApplication();
        // a saved profile (p1, "Kid") for the store to start with
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        RestrictionStore.init(context);
        LicenseManager.loadLicense(context);
        RestrictionStore.setAllowedApps(Collections.singletonList("com.example.game"));
        RestrictionStore.setEnabled(true);
        assertFalse(RestrictionStore.isEnabled());
        assertNull(RestrictionStore.sync(at(16, 21)));

        // Wednesday 16th and Saturday 19th: 60 minutes on weekdays, 120 at weekends, 08:00-20:00,
        // a 10-minute break after 30 minutes.
        RestrictionStore.setRules(new KidsRules(60, 120, 480, 1200, Collections.emptyList(), Collections.emptyList(), 30, 10));
        KidsRules rules = RestrictionStore.getRules();
        ZoneId zone = ZoneId.systemDefault();
        assertSame(LateLock.INSTANCE, CoinEngine.evaluate(rules, new RollingUsage(), at(16, 21), zone, true));
        assertNull(CoinEngine.evaluate(rules, new RollingUsage(), at(16, 10), zone, true));
        RestrictionStore.trackUsage(20 * 60000L, 0L, at(16, 10));
        // a 10-minute pause resets the continuous time: 20 more minutes bring no break yet
        RestrictionStore.trackUsage(0L, 10 * 60000L, at(16, 10));
        RestrictionStore.trackUsage(20 * 60000L, 0L, at(16, 10));
        assertNull(CoinEngine.evaluate(rules, RestrictionStore.getRollingUsage(), at(16, 10) + 60000L, zone, true));
        RestrictionStore.trackUsage(10 * 60000L, 0L, at(16, 10));
        assertTrue(CoinEngine.evaluate(rules, RestrictionStore.getRollingUsage(), at(16, 10) + 60000L, zone, true) instanceof BreakLock);
        RollingUsage hour = new RollingUsage(60 * 60000L, 0L, 0L);
        assertSame(DayLock.INSTANCE, CoinEngine.evaluate(rules, hour, at(16, 10), zone, true));
        assertNull(CoinEngine.evaluate(rules, hour, at(19, 10), zone, true));
        // Saturday's own window ends at 09:00.
        KidsRules perDay = new KidsRules(60, 120, 480, 1200, Collections.nCopies(7, 480), Arrays.asList(1200, 1200, 1200, 1200, 1200, 540, 1200), 0, 0);
        assertSame(LateLock.INSTANCE, CoinEngine.evaluate(perDay, new RollingUsage(), at(19, 10), zone, true));

        long before = RestrictionStore.getWallet().balance;
        RestrictionStore.topUp(15);
        assertEquals(before + 15 * 60L, RestrictionStore.getWallet().balance);
    }
}
