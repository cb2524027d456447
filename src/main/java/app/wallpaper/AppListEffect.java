/*
 * The kids home's effect on its app list (keyed on the packages and home visibility): the cached
 * states of the screen (the film model and the forecast days it showed) are cleared, and when the
 * grid shows but no tile has focus, focus goes to the first app, else to the screen's own
 * requester.
 */
package app.wallpaper;

import app.apps.AppEntry;
import java.util.HashMap;
import java.util.List;

public final class AppListEffect implements kotlin.jvm.functions.Function2 {
    public final boolean homeVisible;
    public final C.h0_2 cachedFilmModel;
    public final C.h0_2 weatherDays;
    public final List apps;
    public final ui.focus.Dispatch screenFocus;
    public final HashMap requesters;

    public AppListEffect(boolean homeVisible, C.h0_2 cachedFilmModel, C.h0_2 weatherDays, List apps, ui.focus.Dispatch screenFocus,
            HashMap requesters, Object continuation) {
        this.homeVisible = homeVisible;
        this.cachedFilmModel = cachedFilmModel;
        this.weatherDays = weatherDays;
        this.apps = apps;
        this.screenFocus = screenFocus;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        cachedFilmModel.setValue(null);
        weatherDays.setValue(null);
        if (homeVisible) {
            if (apps.isEmpty()) {
                screenFocus.requestFocus();
            } else {
                ScreensaverScreensKt.focusRequesterFor(requesters, ((AppEntry) apps.get(0)).packageName).requestFocus();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
