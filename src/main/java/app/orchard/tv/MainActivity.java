/*
 * The launcher activity. It records whether an app was opened for the boot target (openedOnBoot,
 * openedAt) and opens apps with openApp. The start-up that nothing else does (licence, stores,
 * HomeViewModel.initialize, the phone web server, the home content) is added here as those
 * classes come into the build.
 */
package app.orchard.tv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import app.account.Account;
import app.collections.AppLabelOverrides;
import app.collections.PackageEvents;

public class MainActivity extends ComponentActivity {
    public boolean openedOnBoot;
    public long openedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLabelOverrides.INSTANCE.load(this);
        Account.init(this);
        app.apps.AppListenerRegistry.init(this);
        app.apps.DeviceNames.init(this);
        app.sound.SoundEffects.init(this);
        app.base.AppFlags.init(this);
        app.util.Preconditions.init(this);
        config.Settings.init(this);
        location.LocationStore.init(this);
        library.WallpaperStore.init(this);
        PackageEvents.INSTANCE.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        app.intents.LaunchQueue.onHomeResumed(this);
    }

    /** Starts an app's launch intent in its own task; false when nothing answers it. */
    public boolean openApp(Intent intent) {
        try {
            startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
