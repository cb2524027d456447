/* A choice button's content: its label, marked when chosen. */
package app.personalize;

import headless.Mods;
import headless.Tree;
import headless.UiNode;

public final class ChoiceButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean checked;
    public final String label;
    public final int kind;

    public ChoiceButtonContent(boolean checked, String label, int kind) {
        this.checked = checked;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiNode node = Tree.leaf(composer, "Text", label);
        if (checked) node.modifier = node.modifier.then(new Mods.Note("selected", true));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
