/*
 * Back on the kids home (ScreensaverScreensKt.MainScreen's BackHandler, kind 0): an open view
 * (bagViewState) is closed first; otherwise the screensaver starts. apps and requesters are the
 * screen's list and focus requesters, kept for the same key set as the handler.
 */
package app.wallpaper;

import java.util.HashMap;
import java.util.List;

public final class ScreensaverStarter implements kotlin.jvm.functions.Function0 {
    public final List apps;
    public final kotlin.jvm.functions.Function0 onStartScreensaver;
    public final C.h0_2 openView;
    public final HashMap requesters;
    public final int kind;

    public ScreensaverStarter(List apps, kotlin.jvm.functions.Function0 onStartScreensaver, C.h0_2 openView, HashMap requesters, int kind) {
        this.apps = apps;
        this.onStartScreensaver = onStartScreensaver;
        this.openView = openView;
        this.requesters = requesters;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (openView.getValue() != null) {
            openView.setValue(null);
        } else {
            onStartScreensaver.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
