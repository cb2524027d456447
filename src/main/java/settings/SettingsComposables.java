/* The settings rows of the wallpaper and screensaver settings (see app.settingsui.Rows). */
package settings;

import androidx.compose.runtime.Composer;
import app.cards.AppCardKt;
import app.settingsui.Rows;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.util.List;
import kotlin.Unit;

public final class SettingsComposables {
    /**
     * Private constructor: the class only offers static composables and is never instantiated.
     */
    private SettingsComposables() {}

    /** A titled row holding its content; description shows under the title. */
    public static void SettingsItem(int titleRes, String description, Object note, boolean focusable, Object content,
                                    Composer composer, int changed, int defaults) {
        // Rows.open starts a "Row" node with the resolved title; the description leaf and the
        // content are emitted before the closeNode below, so they end up inside this row.
        Rows.open(composer, "Row", Rows.text(composer, titleRes), Rows.noted(note, description));
        // A null description adds no Text leaf, so the row then holds only its content.
        if (description != null) Tree.leaf(composer, "Text", description);
        AppCardKt.content(content, composer);
        Tree.closeNode(composer);
    }

    public static void ChoiceSetting(int titleRes, String description, Object note, List<?> options, Object value,
                                     Object setter, boolean wide, Object labels, Composer composer, int changed, int defaults) {
        // Only the title is resolved here, through Rows.text; everything else about the choice row
        // is left to Rows.choices.
        Rows.choices(composer, Rows.text(composer, titleRes), description, note, options, value, setter, labels);
    }

    /** The place where the focused row's description shows. */
    public static void NoteItem(Object note, Composer composer, int changed) {
        // An empty Note leaf with null text marks where a description can show.
        Tree.leaf(composer, "Note", null);
    }

    /** One entry of a list of choices; onClick picks it. */
    public static void ChoiceListItem(String text, boolean selected, Object select, boolean wide, boolean first,
                                      boolean last, Object onClick, Composer composer, int changed, int defaults) {
        // The option's label is set straight on the opened node rather than as a child Text leaf.
        UiNode node = Tree.openNode(composer, "Option");
        node.text = text;
        // The Focus modifier gets no requester and no callback, so the option can take focus but
        // nothing runs when it does.
        androidx.compose.ui.Modifier m = androidx.compose.ui.Modifier.Companion.then(new Mods.Focus(null, null))
                .then(new Mods.Click(() -> {
                    // onClick takes precedence over select. ScreensaverSourcePicker passes both,
                    // so a click runs its choose lambda and not the TwoValueAction; select runs
                    // only when onClick is null.
                    AppCardKt.run(onClick != null ? onClick : select);
                    return Unit.INSTANCE;
                }));
        // Only selected options get the extra "selected" note; the others keep just the focus and
        // click modifiers.
        node.modifier = selected ? m.then(new Mods.Note("selected", true)) : m;
        Tree.closeNode(composer);
    }

    public static void ResourceText(int resId, Composer composer, int changed) {
        // The string is resolved from its resource id through the composer before it becomes the
        // Text leaf.
        Tree.leaf(composer, "Text", Rows.text(composer, resId));
    }

    public static void ToggleSetting(boolean enabled, Composer composer, int changed) {
        // The toggle is shown as a leaf whose text is "on" or "off" rather than as an interactive
        // control.
        Tree.leaf(composer, "Toggle", enabled ? "on" : "off");
    }
}
