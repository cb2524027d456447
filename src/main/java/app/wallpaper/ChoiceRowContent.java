/*
 * Inside of a quiz choice row (a difficulty): its label as the row's text, its badge (the number of
 * questions left) beside it, and whether it is the chosen one.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class ChoiceRowContent implements app.function.FourArgLambda {
    public final boolean selected;
    public final String label;
    public final String badge;

    public ChoiceRowContent(boolean selected, String label, String badge) {
        this.selected = selected;
        this.label = label;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object scope, Object pressState, Object composer, Object changed) {
        Composer c = (Composer) composer;
        UiNode text = Tree.leaf(c, "Text", label);
        if (selected) text.modifier = new Mods.Note("selected", true);
        if (badge != null) Tree.leaf(c, "Text", badge);
        return kotlin.Unit.INSTANCE;
    }
}
