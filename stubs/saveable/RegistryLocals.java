/* Stands for androidx.compose.runtime.saveable.LocalSaveableStateRegistry. */
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import app.state.LocalKey;

public final class RegistryLocals {
    private RegistryLocals() {}
    public static final LocalKey<SaveableStateRegistry> LOCAL = SaveableStateRegistryKt::getLocalSaveableStateRegistry;
}
