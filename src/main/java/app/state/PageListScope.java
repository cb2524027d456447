/* Restart block of HomeScreen.PageList: reruns it with the apps and modifier it ran with, its change flags marked as forced. */
package app.state;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PageListScope implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final int kind;
    public final java.util.List apps;
    public final app.ui.PaddingModifier modifier;

    public PageListScope(int changedFlags, int kind, java.util.List apps, app.ui.PaddingModifier modifier) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.apps = apps;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.wallpaper.HomeScreen.PageList(apps, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
