/*
 * The composition locals in scope, as the first-commit aliases of CompositionLocalMap see them
 * (C.w0_2, app.state.CompositionLocalScope, runtime.LocalMap); reads go to Compose's own map.
 */
package headless;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public final class LocalsView implements C.w0_2, app.state.CompositionLocalScope, runtime.LocalMap {
    public final PersistentCompositionLocalMap map;

    LocalsView(PersistentCompositionLocalMap map) { this.map = map; }

    @Override public <T> T get(CompositionLocal<T> key) { return CompositionLocalMapKt.read(map, key); }
}
