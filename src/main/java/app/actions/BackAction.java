/*
 * The back key on the home grid: away from the first tile it brings focus back to the first
 * tile; on it, it starts the screensaver. With only a kind, it is the back key while it must not
 * leave (a kids profile keeps the home), or a row whose press only takes the key.
 */
package app.actions;

public final class BackAction implements kotlin.jvm.functions.Function0, m3.a_2 {
    public final int kind;
    private final int selectedRow;
    private final int selectedIndex;
    private final Object onStartScreensaver;
    private final java.util.List<?> apps;
    private final java.util.Map<?, ?> requesters;

    public BackAction(int kind) {
        this(kind, 0, 0, null, null, null);
    }

    public BackAction(Object shelfScroll, int selectedRow, int selectedIndex, int columns, Object onStartScreensaver,
                      Object scrollingState, java.util.List<?> apps, java.util.Map<?, ?> requesters) {
        this(-1, selectedRow, selectedIndex, onStartScreensaver, apps, requesters);
    }

    private BackAction(int kind, int selectedRow, int selectedIndex, Object onStartScreensaver, java.util.List<?> apps,
                       java.util.Map<?, ?> requesters) {
        this.kind = kind;
        this.selectedRow = selectedRow;
        this.selectedIndex = selectedIndex;
        this.onStartScreensaver = onStartScreensaver;
        this.apps = apps;
        this.requesters = requesters;
    }

    @Override
    public Object b() {
        if (kind >= 0) return kotlin.Unit.INSTANCE;
        if ((selectedRow > 0 || selectedIndex > 0) && apps != null && !apps.isEmpty() && requesters != null) {
            Object first = apps.get(0);
            Object requester = first instanceof app.apps.AppEntry ? requesters.get(((app.apps.AppEntry) first).key) : null;
            if (requester instanceof T.t_2) ((T.t_2) requester).requestFocus();
        } else {
            app.cards.AppCardKt.run(onStartScreensaver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
