/* The rows of the home's settings pages (see app.settingsui.Rows). */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.cards.AppCardKt;
import app.theme.IconKt;
import app.theme.RowIcon;
import app.theme.ThemeColors;
import headless.Tree;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagesKt {
    private PagesKt() {}

    /** An icon, a title, an optional value text or switch state; a click runs onClick. */
    public static void settingsRow(RowIcon icon, String title, String value, Boolean checked, Object onClick,
                                   Composer composer, int changed, int defaults) {
        row(icon, title, value, checked, null, null, onClick, composer);
    }

    /** The same row taking focus through requester. */
    public static void focusableSettingsRow(RowIcon icon, String title, Object requester, Modifier modifier,
                                            Object onClick, Composer composer, int changed) {
        row(icon, title, null, null, requester, modifier, onClick, composer);
    }

    private static void row(RowIcon icon, String title, String value, Boolean checked, Object requester,
                            Modifier modifier, Object onClick, Composer composer) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (icon != null) IconKt.Icon(icon.common(), ThemeColors.onSurface, 20, null, 0f, composer, 0, 0);
            if (value != null) Tree.leaf(composer, "Text", value);
            if (checked != null) Tree.leaf(composer, "Toggle", checked ? "on" : "off");
            return Unit.INSTANCE;
        };
        AppCardKt.card(onClick, modifier, false, requester, 1.02f, null, title, content, composer, 0, 0);
    }
}
