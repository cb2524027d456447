/*
 * Stands for androidx.compose.runtime.Composer under its R8 member names; this is the class of
 * the headless composer that runs (see headless.HeadlessComposer), so every Composer alias of the
 * first commit is one.
 */
package C;

import androidx.compose.runtime.CompositionLocal;
import headless.LocalsView;
import kotlin.jvm.functions.Function0;

public final class u_2 extends runtime.UiComposer {
    /** shouldExecute: the headless composer never skips a body. */
    public boolean S(int force, boolean changed) { return true; }
    public Object P() { return rememberedValue(); }
    public void l0(Object value) { updateRememberedValue(value); }
    public void V() { skipToGroupEnd(); }
    public void p(boolean isNode) { end(isNode); }
    public void b0(int key) { startReplaceGroup(key); }
    public u_2 c0(int key) { startRestartGroup(key); return this; }
    public C0_2 t() {
        exitGroup();
        C0_2 scope = new C0_2();
        scope.composer = this;
        return scope;
    }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean d(int value) { return changed(value); }
    public LocalsView l() { return localsView(); }
    public <T> T j(CompositionLocal<T> local) { return consume(local); }
    public void e0() { startReusableNode(); }
    public void k(Function0<?> factory) { createNode(factory); }
    public void o0() { useNode(); }
    public void X() { startDefaults(); }
    public boolean B() { return getDefaultsInvalid(); }
    public void q() { endDefaults(); }
}
