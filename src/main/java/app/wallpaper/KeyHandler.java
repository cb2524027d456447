/*
 * The home screen's root key handler (a preview key handler: true consumes the key). In move mode
 * (vm.movingKey set) the arrows move the held item by a row (columns) or one place and confirm or
 * back end the move, as KeyEventHandler does. On the idle home, the menu key opens the focused
 * tile's menu, the settings key opens the settings page and the TV-input key opens the inputs
 * (left to the vendor's overlay when it has one). Arrows are swallowed while the shelf scrolls.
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
import functions.Function1;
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
        if (vm.movingKey.getValue() != null) {
            if (!down) return code != KeyEvent.KEYCODE_HOME;
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_UP: vm.moveItem(-columns); return true;
                case KeyEvent.KEYCODE_DPAD_DOWN: vm.moveItem(columns); return true;
                case KeyEvent.KEYCODE_DPAD_LEFT: vm.moveItem(-1); return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT: vm.moveItem(1); return true;
                case KeyEvent.KEYCODE_BACK: case KeyEvent.KEYCODE_ENTER: case KeyEvent.KEYCODE_NUMPAD_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    vm.movingKey.setValue(null);
                    vm.movingFolder.setValue(null);
                    return true;
                default: return false;
            }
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
