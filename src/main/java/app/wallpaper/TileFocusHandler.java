/*
 * Runs when a home tile takes focus: its package becomes the selected one, its index is kept for
 * the status pill to return to, and the pill no longer holds the focus.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import app.apps.AppEntry;

public final class TileFocusHandler implements kotlin.jvm.functions.Function0 {
    public final AppEntry entry;
    public final int index;
    public final MutableState selectedPackage;
    public final MutableState pillIndex;
    public final MutableState pillFocused;

    public TileFocusHandler(AppEntry entry, int index, MutableState selectedPackage, MutableState pillIndex,
            MutableState pillFocused) {
        this.entry = entry;
        this.index = index;
        this.selectedPackage = selectedPackage;
        this.pillIndex = pillIndex;
        this.pillFocused = pillFocused;
    }

    @Override
    public Object invoke() {
        selectedPackage.setValue(entry.packageName);
        pillIndex.setValue(index);
        pillFocused.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
