/* Stands for the Compose runtime's top-level functions under readable names; see headless.Rt. */
package runtime;

import androidx.compose.runtime.Composer;
import headless.Rt;
import kotlin.jvm.functions.Function2;

public final class Snapshots {
    private Snapshots() {}
    public static void setNodeValue(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    public static <T> C.q0_2<T> mutableStateOf(T value) { return Rt.state(value); }
    public static <T> C.q0_2<T> rememberUpdatedState(T value, Composer c) { return Rt.updatedState(value, c); }
    public static Rt.CompositionScope rememberScope(Composer c) { return Rt.coroutineScope(c); }
}
