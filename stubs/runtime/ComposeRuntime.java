/* Stands for the Compose runtime's top-level functions under readable names; see headless.Rt. */
package runtime;

import androidx.compose.runtime.Composer;
import headless.Rt;
import headless.StateValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {}
    public static void set(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    public static StateValue mutableStateOf(Object value) { return (StateValue) (Object) Rt.state(value); }
    public static StateValue rememberUpdatedState(Object value, Composer c) { return (StateValue) (Object) Rt.updatedState(value, c); }
    public static <T> app.state.DerivedState<T> derivedStateOf(Function0<? extends T> calculation) { return Rt.derived(calculation); }
    public static int currentCompositeKeyHash(Composer c) { return Rt.keyHash(c); }
    public static void invalidApplier() { Rt.invalidApplier(); }
    public static Rt.CompositionScope rememberCoroutineScope(Composer c) { return Rt.coroutineScope(c); }
    public static void launchedEffect(Composer c, Object key, Object block) { Rt.launched(c, key, block); }
    public static void launchedEffect2(Object k1, Object k2, Object block, Composer c) { Rt.launched(c, k1, k2, block); }
    public static void launchedEffect3(Object k1, Object k2, Object k3, Object block, Composer c) { Rt.launched(c, k1, k2, k3, block); }
}
