/*
 * Keys on the status pill: pressing down leaves the pill for the shelf, giving the focus back to
 * the selected app's tile (the first tile when none is selected). Other keys pass on.
 */
package app.wallpaper;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import app.apps.AppEntry;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PillKeyHandler implements kotlin.jvm.functions.Function1 {
    public final List apps;
    public final MutableState selectedPackage;
    public final HashMap requesters;
    public final MutableState pillFocused;

    public PillKeyHandler(List apps, MutableState selectedPackage, HashMap requesters, MutableState pillFocused) {
        this.apps = apps;
        this.selectedPackage = selectedPackage;
        this.requesters = requesters;
        this.pillFocused = pillFocused;
    }

    @Override
    public Object invoke(Object o) {
        KeyEvent event = ((e0.b_2) o).a;
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN
                || apps.isEmpty()) {
            return false;
        }
        AppEntry target = (AppEntry) apps.get(0);
        for (Object a : apps) {
            if (Objects.equals(((AppEntry) a).packageName, selectedPackage.getValue())) {
                target = (AppEntry) a;
                break;
            }
        }
        pillFocused.setValue(false);
        FocusHelpers.requesterFor(requesters, target.key()).requestFocus();
        return true;
    }
}
