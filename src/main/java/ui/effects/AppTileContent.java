/* A tile of the kids app picker: the app's name, and its place in the chosen list (1, 2, ...) when chosen. */
package ui.effects;

import androidx.compose.runtime.Composer;
import app.apps.AppEntry;
import headless.Tree;

public final class AppTileContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final AppEntry entry;
    public final int position;
    public final int kind;

    public AppTileContent(AppEntry entry, int position, int kind) {
        this.entry = entry;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Tree.leaf(composer, "Text", entry.label);
        if (position >= 0) Tree.leaf(composer, "Badge", String.valueOf(position + 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
