/*
 * The body of an entry's card (AnimatedSectionContent kind 1): the entry's label as the card's text.
 */
package app.tiles;

import app.content.AppEntry;
import headless.Tree;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EntryContent implements Function4 {
    public final int kind;
    public final AppEntry entry;

    public EntryContent(int kind, AppEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object pressState, Object activeState, Object composer, Object changed) {
        Tree.leaf(composer, "Text", entry.label);
        return Unit.INSTANCE;
    }
}
