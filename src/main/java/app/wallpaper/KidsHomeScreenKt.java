/*
 * The home in kids mode, which HomeScreenKt.homeScreen hands off to: the kids home screen of
 * ScreensaverScreensKt (MainScreen: the apps the kids rules allow, the wallet, the way into the
 * quiz), with the home's launch and screensaver callbacks.
 */
package app.wallpaper;

import app.home.HomeViewModel;
import app.state.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KidsHomeScreenKt {
    private KidsHomeScreenKt() {}

    public static void kidsHomeScreen(HomeViewModel vm, Function2 onLaunch, Function0 onStartScreensaver,
                                      Composer composer, int flags) {
        ScreensaverScreensKt.MainScreen(vm, (entry, index) -> onLaunch.invoke(entry, index), onStartScreensaver::invoke, composer, flags);
    }
}
