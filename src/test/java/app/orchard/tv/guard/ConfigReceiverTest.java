/*
 * Seeds one restricted profile, loads the licence and the restriction store, then sends a single
 * ordered CONFIG broadcast with four kids_* extras and checks each effect on RestrictionStore. A
 * final receiver captures the result data once the main looper is idled.
 */
package app.orchard.tv.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.coins.KidsProfile;
import app.coins.RestrictionStore;
import app.license.LicenseManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// kids_* extras sent as an ordered broadcast to the receiver the manifest declares change the kids state the phone page reads, answer
// with the receiver's result data, and cannot turn kids mode on without a licence.
@RunWith(RobolectricTestRunner.class)
public class ConfigReceiverTest {
    @Test
    public void kidsExtrasChangeTheKidsState() {
        Context context = RuntimeEnvironment.getApplication();
        // One existing profile, p1, is set as current, so kids_new has to add a second profile
        // beside it.
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        LicenseManager.loadLicense(context);
        RestrictionStore.init(context);
        // The balance is read first so the top-up can be checked as a difference; the test expects
        // a top-up of 10 to raise it by 600.
        long before = RestrictionStore.getWallet().balance;
        String[] answer = new String[1];
        BroadcastReceiver last = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                answer[0] = getResultData();
            }
        };
        context.sendOrderedBroadcast(new Intent("app.orchard.tv.CONFIG").putExtra("kids_new", "Bo")
                .putExtra("kids_allowed", "com.example.game, com.example.paint").putExtra("kids_topup", 10)
                .putExtra("kids_on", true), null, last, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // kids_* extras still get the common status answer starting with keep_adb=.
        assertTrue(answer[0].startsWith("keep_adb="));
        boolean added = false;
        for (Object p : RestrictionStore.getProfiles()) added |= ((KidsProfile) p).name.equals("Bo");
        assertTrue(added);
        // kids_allowed is split on commas and trimmed, and order is kept.
        assertEquals(Arrays.asList("com.example.game", "com.example.paint"), RestrictionStore.getAllowed());
        assertEquals(before + 600L, RestrictionStore.getWallet().balance);
        // kids_on is refused: with no licence loaded by loadLicense here, kids mode stays off.
        assertFalse(RestrictionStore.isEnabled());
    }
}
