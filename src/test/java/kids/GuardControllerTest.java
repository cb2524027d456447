package kids;

import static app.orchard.tv.guard.ConfigExtrasTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.accessibility.AccessibilityEvent;

import app.coins.LateLock;
import app.coins.RestrictionStore;
import app.license.LicenseManager;
import app.orchard.tv.guard.HomeGuardService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The kids guard and the home guard service. Without a licence kids mode stays off and the tick
// guards nothing. The rules behind it: with others blocked, an app not allowed is guarded; under
// a lock (past its time) every app is; the service sends a guarded app in front back home.
@RunWith(RobolectricTestRunner.class)
public class GuardControllerTest {
    private static void install(Context context, String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    // Whether bringing the package to the front made the service go home.
    private static boolean sentHome(HomeGuardService service, String pkg) {
        int before = shadowOf(service).getGlobalActionsPerformed().size();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        service.onAccessibilityEvent(event);
        List<Integer> actions = shadowOf(service).getGlobalActionsPerformed();
        return actions.size() > before && actions.get(actions.size() - 1) == AccessibilityService.GLOBAL_ACTION_HOME;
    }

    @Test
    public void notAllowedOrPastItsTimeGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.game");
        install(context, "com.example.paint");
        context.getSharedPreferences("restricted", Context.MODE_PRIVATE).edit()
                .putString("profiles", "{\"profiles\":[{\"id\":\"p1\",\"name\":\"Kid\"}],\"current\":\"p1\"}").commit();
        LicenseManager.loadLicense(context);
        RestrictionStore.init(context);
        HomeGuardService service = Robolectric.setupService(HomeGuardService.class);

        RestrictionStore.setAllowed(Collections.singletonList("com.example.game"));
        RestrictionStore.setBlockOthers(true);
        RestrictionStore.setEnabled(true);
        GuardController.refresh();
        assertEquals(Collections.emptyList(), HomeGuardService.guardedPackages);
        assertFalse(sentHome(service, "com.example.paint"));

        HomeGuardService.guardedPackages = GuardController.guarded(null);
        assertEquals(Collections.singletonList("com.example.paint"), HomeGuardService.guardedPackages);
        assertTrue(sentHome(service, "com.example.paint"));
        assertFalse(sentHome(service, "com.example.game"));
        List<String> locked = new ArrayList<>(GuardController.guarded(LateLock.INSTANCE));
        Collections.sort(locked);
        assertEquals(Arrays.asList("com.example.game", "com.example.paint"), locked);
        RestrictionStore.setBlockOthers(false);
        assertEquals(Collections.emptyList(), GuardController.guarded(null));
        HomeGuardService.guardedPackages = Collections.emptyList();
    }

    // The allowed list sent by broadcast, with kids_on in the same one and changed later, is the
    // one the guard lets be (kids_on itself stays off without a licence).
    @Test
    public void theAllowedListSentByBroadcastIsWhatTheGuardLetsBe() {
        Context context = RuntimeEnvironment.getApplication();
        install(context, "com.example.game");
        install(context, "com.example.paint");
        RestrictionStore.init(context);
        RestrictionStore.setBlockOthers(true);
        send(new Intent().putExtra("kids_allowed", "com.example.game").putExtra("kids_on", true));
        assertEquals(Collections.singletonList("com.example.paint"), GuardController.guarded(null));
        send(new Intent().putExtra("kids_allowed", "com.example.paint"));
        assertEquals(Collections.singletonList("com.example.game"), GuardController.guarded(null));
    }
}
