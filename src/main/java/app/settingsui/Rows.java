/*
 * The settings rows on the headless tree, shared by SettingRows, settings.SettingsComposables,
 * settings.SettingsItems and app.screens.PagesKt: a "Row" node with its title, and its options
 * or its action as focusable, clickable "Option" nodes. A focused row hands its description to
 * the screen's note callback.
 */
package app.settingsui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.cards.AppCardKt;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Rows {
    private Rows() {}

    public static Context context(Composer composer) {
        try {
            return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        } catch (Throwable t) {
            return null;
        }
    }

    /** A string resource's text; "#id" when there is no context or no such string. */
    public static String text(Composer composer, int resId) {
        Context context = context(composer);
        if (context != null) {
            try {
                return context.getString(resId);
            } catch (RuntimeException ignored) {
            }
        }
        return "#" + resId;
    }

    /** An option's label: a string resource id, a text, or the value itself. */
    public static String label(Composer composer, Object option, Object labels) {
        Object shown = option;
        if (labels instanceof Function1) shown = ((Function1<Object, Object>) labels).invoke(option);
        else if (option instanceof Pair) shown = ((Pair<?, ?>) option).getSecond();
        else if (option instanceof core.Pair) shown = ((core.Pair) option).second;
        if (shown instanceof Integer) return text(composer, (Integer) shown);
        return String.valueOf(shown);
    }

    public static UiNode open(Composer composer, String kind, String title, Modifier modifier) {
        UiNode node = Tree.openNode(composer, kind);
        node.text = title;
        if (modifier != null) node.modifier = modifier;
        return node;
    }

    /** A row whose focus shows its description through note. */
    public static Modifier noted(Object note, String description) {
        Modifier m = Modifier.Companion;
        if (note instanceof Function1 && description != null) {
            m = m.then(new Mods.Focus(null, state -> {
                ((Function1<Object, Object>) note).invoke(description);
                return Unit.INSTANCE;
            }));
        }
        return m;
    }

    /** One option: focusable and clickable; a click sets the value through setter. */
    @SuppressWarnings("unchecked")
    public static void option(Composer composer, String label, boolean selected, Object setter, Object value) {
        UiNode node = Tree.openNode(composer, "Option");
        node.text = label;
        Modifier m = Modifier.Companion.then(new Mods.Focus(null, null)).then(new Mods.Click(() -> {
            if (setter instanceof Function1) ((Function1<Object, Object>) setter).invoke(value);
            else AppCardKt.run(setter);
            return Unit.INSTANCE;
        }));
        if (selected) m = m.then(new Mods.Note("selected", true));
        node.modifier = m;
        Tree.closeNode(composer);
    }

    /** A row of choices; options are values or (value, label) pairs (kotlin.Pair or core.Pair). */
    public static void choices(Composer composer, String title, String description, Object note, List<?> options,
                               Object value, Object setter, Object labels) {
        open(composer, "Row", title, noted(note, description));
        if (description != null) Tree.leaf(composer, "Text", description);
        if (options != null) {
            for (Object o : options) {
                Object v = o instanceof Pair ? ((Pair<?, ?>) o).getFirst() : o instanceof core.Pair ? ((core.Pair) o).first
                        : o;
                option(composer, label(composer, o, labels), java.util.Objects.equals(v, value), setter, v);
            }
        }
        Tree.closeNode(composer);
    }
}
