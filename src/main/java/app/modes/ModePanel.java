/*
 * A row of the kids mode panel, drawn like the home's setting rows: its title, its value, and its
 * trailing content; focusing it hands the title to onFocused (the panel's note).
 */
package app.modes;

import androidx.compose.runtime.Composer;
import app.cards.AppCardKt;
import app.settingsui.Rows;
import headless.Tree;

public final class ModePanel {
    private ModePanel() {}

    public static void show(int titleRes, String value, Object onFocused, boolean hideDivider, Object trailing,
                            Composer composer, int changed, int defaults) {
        String title = Rows.text(composer, titleRes);
        Rows.open(composer, "Row", title, Rows.noted(onFocused, title));
        if (value != null) Tree.leaf(composer, "Text", value);
        AppCardKt.content(trailing, composer);
        Tree.closeNode(composer);
    }
}
