/* The status layer's graphics: shown on the grid (page Idle), hidden over any other page. */
package runtime;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class ValueLambda implements kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
    public final int kind;
    public final Object page;

    public ValueLambda(int kind, Object page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object a(Object scope) {
        if (scope instanceof GraphicsLayerScope) {
            ((GraphicsLayerScope) scope).setAlpha(page == app.home.Idle.INSTANCE ? 1f : 0f);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope) {
        return a(scope);
    }
}
