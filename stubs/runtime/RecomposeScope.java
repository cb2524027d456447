/*
 * Stands for androidx.compose.runtime.RecomposeScopeImpl as a restart scope: block is the lambda
 * that would restart the group. The headless composer recomposes from the root, so invalidating
 * a scope recomposes everything and block is kept only for the record. An invalidation while the
 * root is composing (a composable lambda updated on its way down) is already being served.
 */
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class RecomposeScope implements ScopeUpdateScope, androidx.compose.runtime.RecomposeScope {
    public Function2 block;
    public headless.HeadlessComposer composer;

    @Override public void updateScope(Function2 block) { this.block = block; }

    @Override public void invalidate() { if (composer != null && !composer.isComposing()) composer.invalidateAll(); }
}
