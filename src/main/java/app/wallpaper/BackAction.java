/*
 * Back on the idle home: when the shelf is scrolled or the focus sits below the first row, back
 * returns to the top (scroll to 0, focus on the first tile of the row's column); on the first row
 * it starts the screensaver.
 */
package app.wallpaper;

import animation.Animatable;
import app.apps.AppEntry;
import app.state.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.HashMap;
import java.util.List;

public final class BackAction implements Function0 {
    private final Animatable shelfScroll;
    private final int selectedRow;
    private final int selectedIndex;
    private final int columns;
    private final Function0 onStartScreensaver;
    private final MutableState shelfScrollingState;
    private final List apps;
    private final HashMap requesters;

    public BackAction(Animatable shelfScroll, int selectedRow, int selectedIndex, int columns,
            Function0 onStartScreensaver, MutableState shelfScrollingState, List apps, HashMap requesters) {
        this.shelfScroll = shelfScroll;
        this.selectedRow = selectedRow;
        this.selectedIndex = selectedIndex;
        this.columns = columns;
        this.onStartScreensaver = onStartScreensaver;
        this.shelfScrollingState = shelfScrollingState;
        this.apps = apps;
        this.requesters = requesters;
    }

    @Override
    public Object invoke() {
        if (selectedRow <= 0 && !Boolean.TRUE.equals(shelfScrollingState.getValue())) {
            onStartScreensaver.invoke();
            return kotlin.Unit.INSTANCE;
        }
        shelfScrollingState.setValue(Boolean.FALSE);
        shelfScroll.snapTo(0f);
        int column = columns > 0 ? selectedIndex % columns : 0;
        if (column < apps.size()) {
            FocusHelpers.requesterFor(requesters, ((AppEntry) apps.get(column)).key()).requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
