/*
 * The app-menu settings panel: which mode it opened in (0, the app's own settings) and the
 * selection it holds, read from its state.
 */
package app.wallpaper;

import androidx.compose.runtime.State;

public final class AppSettings {
    private AppSettings() {}

    public static int mode;

    public static Object readSelection(State state) {
        return state.getValue();
    }
}
