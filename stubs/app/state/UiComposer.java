/*
 * Stands for androidx.compose.runtime.Composer under the readable member names the first-commit
 * files use. It is a headless.HeadlessComposer (see there); app.state.Composer, runtime.UiComposer
 * and C.u_2 are its subclasses, and the composer that runs is a C.u_2.
 */
package app.state;

import androidx.compose.runtime.Applier;
import headless.HeadlessComposer;
import headless.LocalsView;
import kotlin.jvm.functions.Function0;

public abstract class UiComposer extends HeadlessComposer {
    public boolean isInserting() { return inserting; }
    public boolean inserting() { return inserting; }
    public boolean shouldExecute(int force, boolean changed) { return true; }
    public boolean shouldRun(int force, boolean changed) { return true; }
    public void skipRest() { skipToGroupEnd(); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void beginGroup(int key) { startReplaceGroup(key); }
    public void endGroup(boolean isNode) { end(isNode); }
    public void finishGroup(boolean isNode) { end(isNode); }
    /** Ends a restart group; the scope would take the restart lambda. */
    public ObserverHandle endGroup() { return endRestartGroup(); }
    public Object remembered() { return rememberedValue(); }
    public void remember(Object value) { updateRememberedValue(value); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public boolean hasChanged(Object value) { return changed(value); }
    public boolean changedValue(Object value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public Applier<?> applier() { return getApplier(); }
    public LocalsView currentCompositionLocalScope() { return localsView(); }
    public LocalsView currentCompositionLocalMap() { return localsView(); }
    public LocalsView compositionLocalScope() { return localsView(); }
    public LocalsView currentLocalScope() { return localsView(); }
    public LocalsView currentLocalMap() { return localsView(); }
    public LocalsView currentLocals() { return localsView(); }

    /** The restart scope is an ObserverHandle, whose scope field the decompiled callers set. */
    @Override public ObserverHandle endRestartGroup() {
        exitGroup();
        ObserverHandle handle = new ObserverHandle(null);
        handle.composer = this;
        return handle;
    }

    @Override public <N> void createNode(Function0<? extends N> factory) { super.createNode(factory); }
}
