/* Stands for androidx.compose.runtime.saveable.SaveableStateRegistryImpl: Compose's own registry over the restored map. */
package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class StateRegistry implements SaveableStateRegistry {
    private final SaveableStateRegistry registry;

    public StateRegistry(Map<String, ? extends List<?>> restored) {
        // Every value counts as savable, unlike Android's registry, which takes only
        // Bundle-storable types.
        registry = SaveableStateRegistryKt.SaveableStateRegistry(restored, value -> true);
    }

    @Override public boolean canBeSaved(Object value) { return registry.canBeSaved(value); }
    @Override public Object consumeRestored(String key) { return registry.consumeRestored(key); }
    @Override public Entry registerProvider(String key, Function0<?> valueProvider) { return registry.registerProvider(key, valueProvider); }
    @Override public Map<String, List<Object>> performSave() { return registry.performSave(); }
}
