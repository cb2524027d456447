/* A button's content: its icon and label. */
package app.personalize;

import androidx.compose.runtime.Composer;
import app.theme.IconKt;
import app.theme.MessageIcon;
import app.theme.ThemeColors;
import headless.Tree;

/**
 * Implements both the two- and three-argument function forms, so it can serve as content with or
 * without a leading scope.
 */
public final class LabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final MessageIcon icon;
    public final String label;

    public LabelContent(MessageIcon icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The icon is optional. When it is null, only the label is drawn; otherwise the icon comes
        // first in the onSurface colour at size 18.
        if (icon != null) IconKt.Icon(icon, ThemeColors.onSurface, 18, null, 0f, (Composer) composer, 0, 0);
        Tree.leaf(composer, "Text", label);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is ignored, and the call runs the same body as the two-argument form.
        return invoke(composer, changed);
    }
}
