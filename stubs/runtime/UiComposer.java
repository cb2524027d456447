/* Stands for androidx.compose.runtime.Composer; all of it is in app.state.UiComposer. */
package runtime;

public abstract class UiComposer extends app.state.Composer {
    public boolean changedObject(Object value) { return changed(value); }
}
