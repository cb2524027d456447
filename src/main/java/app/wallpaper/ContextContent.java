/*
 * Composable content that needs only a Context, picked by kind. Kind 12 is the activity's content:
 * the home screen of MainActivity's view model, with the activity's callbacks (open an entry,
 * open an intent or package, show an app's system info page, ask to uninstall it, start the
 * screensaver). Kind 6 is the System screensaver's timeout slot in the settings: the system's
 * screen-off timeout, in minutes.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.compose.runtime.Composer;
import app.collections.AppEntry;
import app.orchard.tv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextContent implements m3.e_2 {
    public final int kind;
    public final Context context;

    public ContextContent(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (((C.u_2) composer).S(changed & 1, (changed & 3) != 2)) {
            if (kind == 12) {
                home((MainActivity) context, composer);
            } else {
                int ms = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
                headless.Tree.leaf(composer, "Text", (ms / 60000) + " min");
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void home(MainActivity activity, Composer composer) {
        Function2 onLaunch = (entry, unused) -> {
            if (entry instanceof AppEntry) activity.viewModel.openEntry((AppEntry) entry);
            return Unit.INSTANCE;
        };
        Function1 onOpen = target -> {
            Intent intent = target instanceof Intent ? (Intent) target
                    : activity.getPackageManager().getLaunchIntentForPackage(String.valueOf(target));
            if (intent != null) activity.openApp(intent);
            return Unit.INSTANCE;
        };
        Function1 onAppInfo = pkg -> {
            activity.openApp(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg)));
            return Unit.INSTANCE;
        };
        Function1 onUninstall = pkg -> {
            activity.openApp(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg)));
            return Unit.INSTANCE;
        };
        Function0 onStartScreensaver = () -> {
            activity.viewModel.setScreensaver(true);
            return Unit.INSTANCE;
        };
        HomeScreenKt.homeScreen(activity.viewModel, onLaunch, onOpen, onAppInfo, onUninstall, onStartScreensaver, (app.state.Composer) composer, 0);
    }
}
