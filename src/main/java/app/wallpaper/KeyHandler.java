/*
 * The home screen's root key handler (a preview key handler: true consumes the key). In move mode
 * (vm.movingKey set) it hands the key to KeyEventHandler: the arrows move the held item by a row
 * (columns) or one place, and confirm or back end the move; the release of the key that ended it is
 * taken too (back's would go on to the back dispatcher). On the idle home, the menu key opens the focused
 * tile's menu, the settings key opens the settings page and the TV-input key opens the inputs
 * (left to the vendor's overlay when it has one). Arrows are swallowed while the shelf scrolls.
 * Every key sets the screensaver's idle delay going again; while the screensaver is on, a key
 * ends it and is taken.
 */
package app.wallpaper;

import android.content.Context;
import android.view.KeyEvent;
import app.apps.AppEntry;
import app.coins.Reward;
import app.home.AppMenuPage;
import app.home.HomeViewModel;
import app.home.Idle;
import app.home.Page;
import app.state.MutableState;
import kotlin.jvm.functions.Function1;
import java.util.List;
import util.KeyUtils;

public final class KeyHandler implements Function1 {
    private final String pendingPackage;
    private final HomeViewModel vm;
    private final int columns;
    private final Reward reward;
    private final Page page;
    private final int selectedIndex;
    private final boolean vendorOverlay;
    private final Context context;
    private final MutableState shelfScrollingState;
    private final MutableState pillFocusedState;
    private final Function1 onOpen;
    /** A key press has just ended the move: its release goes no further. */
    private boolean moveEnded;

    public KeyHandler(String pendingPackage, HomeViewModel vm, int columns, Reward reward, Page page,
            int selectedIndex, boolean vendorOverlay, Context context, MutableState shelfScrollingState,
            MutableState pillFocusedState, Function1 onOpen) {
        this.pendingPackage = pendingPackage;
        this.vm = vm;
        this.columns = columns;
        this.reward = reward;
        this.page = page;
        this.selectedIndex = selectedIndex;
        this.vendorOverlay = vendorOverlay;
        this.context = context;
        this.shelfScrollingState = shelfScrollingState;
        this.pillFocusedState = pillFocusedState;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = ((e0.b_2) obj).a;
        int code = event.getKeyCode();
        boolean down = KeyUtils.keyKind(event) == 2;
        ScreensaverIdle.arm(vm);
        // A key ends the screensaver and goes no further (its release, unpressed, does nothing).
        if (vm.isScreensaver()) {
            if (down) vm.setScreensaver(false);
            return true;
        }
        if (vm.movingKey.getValue() != null) {
            // Move mode runs on KeyEventHandler's rules, with the held item's key as its query.
            MutableState flag = (MutableState) runtime.ComposeRuntime.mutableStateOf(Boolean.FALSE);
            Object taken = new KeyEventHandler(String.valueOf(vm.movingKey.getValue()), vm, columns, null, null, selectedIndex,
                    vendorOverlay, context, flag, flag, null).apply(new input.KeyEventData(event));
            moveEnded = vm.movingKey.getValue() == null;
            return taken;
        }
        if (moveEnded) {
            moveEnded = false;
            if (!down) return true;
        }
        if (reward != null || !(page instanceof Idle)) return false;
        if (code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            return Boolean.TRUE.equals(shelfScrollingState.getValue());
        }
        if (!down) return false;
        switch (code) {
            case KeyEvent.KEYCODE_MENU: {
                if (pendingPackage != null || Boolean.TRUE.equals(pillFocusedState.getValue())) return false;
                List apps = vm.apps();
                if (selectedIndex < 0 || selectedIndex >= apps.size()) return false;
                AppEntry entry = (AppEntry) apps.get(selectedIndex);
                vm.pageState.setValue(new AppMenuPage(entry.packageName(), null, null));
                return true;
            }
            case KeyEvent.KEYCODE_SETTINGS:
                vm.openSettingsPage(Page.Main);
                return true;
            case KeyEvent.KEYCODE_TV_INPUT:
                if (vendorOverlay) return false;
                vm.openInputs(context);
                return true;
            default:
                return false;
        }
    }
}
