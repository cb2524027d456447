/*
 * The launcher activity and the Compose host. It does the start-up that nothing else does: the
 * licence (loaded, then re-checked every minute by its refresh task), the static stores, the home
 * view model's first load, the phone web server (bound to this machine on the port that the
 * phone.host / phone.port settings give, see HttpServer), and the home content, drawn by
 * HomeContentLambda under the screen's density. It records whether an app was opened for the
 * boot target (openedOnBoot, openedAt) and opens apps with openApp.
 */
package app.orchard.tv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import app.account.Account;
import app.coins.AerialSettingsStore;
import app.coins.RestrictionStore;
import app.collections.AppLabelOverrides;
import app.collections.PackageEvents;
import app.home.HomeViewModel;
import app.kids.AerialSourceDefaults;
import app.kids.PhoneWebServer;
import app.license.LicenseManager;
import app.update.UpdateInstaller;
import app.wallpaper.HomeContentLambda;
import app.wallpaper.IconIndex;
import app.wallpaper.WeatherApi;
import app.weather.WeatherState;
import headless.HeadlessHost;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import location.LocationStore;

public class MainActivity extends ComponentActivity {
    public boolean openedOnBoot;
    public long openedAt;
    public HomeViewModel viewModel;
    /** The composition of the home content on the headless composer. */
    public HeadlessHost host;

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
        library.WallpaperStore.init(this);
        PackageEvents.INSTANCE.register(this);

        LicenseManager.loadLicense(this);
        if (!LicenseManager.refreshScheduled) {
            LicenseManager.refreshScheduled = true;
            LicenseManager.mainHandler.post(LicenseManager.refreshTask);
        }
        RestrictionStore.init(this);
        kids.GuardController.scheduleTick();
        AerialSettingsStore.load(this);
        AerialSourceDefaults.load(this);
        UpdateInstaller.prefs = getSharedPreferences("update", MODE_PRIVATE);
        LocationStore.init(this);
        IconIndex.init(this);
        WeatherState.init(this);
        WeatherApi.app = getApplicationContext();

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> app.wallpaper.BootLaunchKt.startHome(this, continuation));

        PhoneWebServer.lock.load(this);
        // the daily photo, from the archive (photo.archive)
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new app.coroutine.PhotoFetchAction(2, null, 2));
        // the icon library's index and pictures, so the phone lists the library from the start
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new app.personalize.UpdateTasks(getApplicationContext()));
        // the background start-up tasks, each kind once: compile check, update names, fonts, phone job check, keep job
        kids.GuardController.phoneJobScheduled = true;
        kids.GuardController.keepJobScheduled = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            for (int kind = 0; kind <= 4; kind++) new app.personalize.FontPreloadAction(getApplicationContext(), kind).b();
            return kotlin.Unit.INSTANCE;
        });

        boolean reducedMotion = Settings.Global.getFloat(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
        host = HeadlessHost.setContent(this, new HomeContentLambda(this, reducedMotion));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.isResumed.setValue(true);
        app.intents.LaunchQueue.onHomeResumed(this);
        app.wallpaper.ScreensaverIdle.arm(viewModel);
    }

    @Override
    protected void onPause() {
        app.wallpaper.ScreensaverIdle.stop();
        viewModel.isResumed.setValue(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (host != null) host.dispose();
        super.onDestroy();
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
