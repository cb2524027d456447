/* A section card's click (AnimatedSectionContent): hands the card's entry to the section's item callback. */
package app.wallpaper;

import app.content.AppEntry;
import app.functions.Action;
import app.functions.Supplier;
import kotlin.Unit;

public final class EntryClickAction implements Supplier {
    public final Action onItem;
    public final AppEntry entry;
    public final int kind;

    public EntryClickAction(Action onItem, AppEntry entry, int kind) {
        this.onItem = onItem;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onItem.invoke(entry);
        return Unit.INSTANCE;
    }
}
