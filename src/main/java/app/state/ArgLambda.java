/*
 * Two small HomeScreen blocks with one captured value: kind 4 is the trailing part of the coin
 * rate row (the rate a minute of play costs, from the coin rules); kind 5 is SectionTitle's
 * restart block, which reruns it with its title and the change flags marked as forced.
 */
package app.state;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ArgLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object arg;
    public final int changedFlags;
    public final int kind;

    public ArgLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.changedFlags = 0;
    }

    public ArgLambda(String title, int changedFlags, int kind) {
        this.arg = title;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 5) {
            app.wallpaper.HomeScreen.SectionTitle((String) arg, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else {
            headless.Tree.leaf(composer, "Text", String.valueOf(((app.coins.CoinRules) arg).baseRate));
        }
        return kotlin.Unit.INSTANCE;
    }
}
