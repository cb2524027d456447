/* Inside of the quiz's open button: whether the bank is still loading, as a note on the button's node. */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import headless.Mods;
import headless.Tree;

public final class OpenButtonContent implements app.function.FourArgLambda {
    public final boolean loading;

    public OpenButtonContent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public Object invoke(Object scope, Object pressState, Object composer, Object changed) {
        Tree.leaf((Composer) composer, "Quiz", null).modifier = new Mods.Note("loading", loading);
        return kotlin.Unit.INSTANCE;
    }
}
