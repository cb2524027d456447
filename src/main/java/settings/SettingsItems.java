/* The wallpaper settings panel's parts: a titled item, a section label, a toggle, a status tile. */
package settings;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import app.cards.AppCardKt;
import app.settingsui.Rows;
import headless.Tree;

public final class SettingsItems {
    private SettingsItems() {}

    public static final long background = app.theme.ThemeColors.surface;
    public static final RoundedCornerShape shape = app.shapes.Shapes.tile;

    /**
     * An item with an optional header over its content. A group of rows (a four-argument content)
     * gets the note that its focused row's description goes to: the item's Note line.
     */
    @SuppressWarnings("unchecked")
    public static void item(String header, Object content, Composer composer, int changed, int defaults) {
        Rows.open(composer, "Item", header, null);
        if ((content instanceof K.d_2 ? ((K.d_2) content).block : content) instanceof kotlin.jvm.functions.Function4) {
            headless.UiNode note = Tree.leaf(composer, "Note", null);
            ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(null,
                    (m3.c_2) description -> { note.text = (String) description; return kotlin.Unit.INSTANCE; }, composer, 0);
        } else {
            AppCardKt.content(content, composer);
        }
        Tree.closeNode(composer);
    }

    public static void label(int resId, Composer composer, int changed) {
        Tree.leaf(composer, "Label", Rows.text(composer, resId));
    }

    public static void toggle(boolean on, Composer composer, int changed) {
        Tree.leaf(composer, "Toggle", on ? "on" : "off");
    }

    /** A status line with its icon. */
    public static void tile(String text, Object icon, Composer composer, int changed) {
        Tree.leaf(composer, "Status", text);
    }
}
