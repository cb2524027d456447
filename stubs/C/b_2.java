/* Stands for the Compose runtime's top-level functions under R8 names; see headless.Rt. */
package C;

import androidx.compose.runtime.Composer;
import headless.Rt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}
    /** Updater.set */
    public static void y(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    /** mutableStateOf */
    public static <T> q0_2<T> s(T value) { return Rt.state(value); }
    /** updateChangedFlags */
    public static int B(int flags) { return Rt.updateChangedFlags(flags); }
    /** rememberUpdatedState */
    public static <T> q0_2<T> x(T value, Composer c) { return Rt.updatedState(value, c); }
    /** derivedStateOf */
    public static <T> app.state.DerivedState<T> n(Function0<? extends T> calculation) { return Rt.derived(calculation); }
    /** rememberCoroutineScope's scope */
    public static Rt.CompositionScope l(Composer c) { return Rt.coroutineScope(c); }
    /** LaunchedEffect(key) */
    public static void f(Composer c, Object key, Function2 block) { Rt.launched(c, key, block); }
    /** LaunchedEffect(key1, key2) */
    public static void h(Object k1, Object k2, Function2 block, Composer c) { Rt.launched(c, k1, k2, block); }
    /** LaunchedEffect(key1, key2, key3) */
    public static void g(Object k1, Object k2, Object k3, Function2 block, Composer c) { Rt.launched(c, k1, k2, k3, block); }
    /** DisposableEffect(key) */
    public static void d(Object key, Function1 effect, Composer c) { Rt.disposable(c, key, effect); }
    /** SideEffect */
    public static void i(Function0 effect, Composer c) { Rt.sideEffect(c, effect); }
    /** CompositionLocalProvider */
    public static void b(A0_2[] values, Function2 content, Composer c, int changed) {
        // The changed flags are ignored in this stub; each wrapped value is unwrapped into its
        // real ProvidedValue and handed to Rt.provide.
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].value;
        Rt.provide(c, real, content);
    }
}
