/*
 * Inside of a pressable chip: its label as text, and whether it is checked (kind 1, a settings
 * choice) or the primary action (kind 2, a quiz chip) as a note.
 */
package app.personalize;

import androidx.compose.runtime.Composer;
import headless.Mods;
import headless.Tree;

public final class ChoiceButtonContent implements app.function.FourArgLambda {
    public final boolean marked;
    public final String label;
    public final int kind;

    public ChoiceButtonContent(boolean marked, String label, int kind) {
        this.marked = marked;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object pressState, Object composer, Object changed) {
        Tree.leaf((Composer) composer, "Text", label).modifier = new Mods.Note(kind == 1 ? "checked" : "primary", marked);
        return kotlin.Unit.INSTANCE;
    }
}
