/* The settings rows of the screen settings (see Rows). */
package app.settingsui;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class SettingRows {
    private SettingRows() {}

    /** titleRes names the row, title is its description, options its values (see Rows.choices). */
    public static void choiceRow(int titleRes, String title, Object note, List<?> options, Object value, Object setter,
                                 boolean wide, Object labels, Composer composer, int changed, int defaults) {
        Rows.choices(composer, Rows.text(composer, titleRes), title, note, options, value, setter, labels);
    }

    /** A row that leads on (its icon says where); the note callback opens it. */
    public static void navigationRow(int titleRes, String title, Object note, boolean enabled, Object icon,
                                     Composer composer, int changed, int defaults) {
        Rows.open(composer, "Row", Rows.text(composer, titleRes), null);
        if (title != null) headless.Tree.leaf(composer, "Text", title);
        if (enabled) Rows.option(composer, String.valueOf(icon), false, note, title);
        headless.Tree.closeNode(composer);
    }
}
