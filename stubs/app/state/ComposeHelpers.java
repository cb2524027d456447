/* Stands for the Compose runtime's top-level functions under readable names; see headless.Rt. */
package app.state;

import androidx.compose.runtime.Composer;
import headless.Rt;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {}
    public static void set(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    public static void setNode(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    public static void setProperty(Composer c, Object value, Function2 setter) { Rt.set(c, value, setter); }
    public static void updateCompositeKeyHash(int hash, Composer c, int hash2, Function2 setter) { Rt.setKeyHash(c, hash, setter); }
    public static int currentCompositeKeyHash(Composer c) { return Rt.keyHash(c); }
    public static void throwInvalidApplier() { Rt.invalidApplier(); }
    public static <T> C.q0_2<T> mutableStateOf(T value) { return Rt.state(value); }
    public static <T> C.q0_2<T> mutableState(T value) { return Rt.state(value); }
    public static <T> C.q0_2<T> stateOf(T value) { return Rt.state(value); }
    public static <T> C.q0_2<T> updatedState(T value, Composer c) { return Rt.updatedState(value, c); }
    public static int updateChangedFlags(int flags) { return Rt.updateChangedFlags(flags); }
    public static int refreshChangedFlags(int flags) { return Rt.updateChangedFlags(flags); }
    public static Rt.CompositionScope coroutineScope(Composer c) { return Rt.coroutineScope(c); }
    public static void launchedEffect(Composer c, Object key, Object block) { Rt.launched(c, key, block); }
    public static void launchEffect(Composer c, Object key, Object block) { Rt.launched(c, key, block); }
    public static void singleKeyEffect(Composer c, Object key, Object block) { Rt.launched(c, key, block); }
    public static void launchedEffectFor(Composer c, Object key, Object block) { Rt.launched(c, key, block); }
    public static void launchedEffect(Object k1, Object k2, Object block, Composer c) { Rt.launched(c, k1, k2, block); }
    public static void launchedEffectWithKeys(Object k1, Object k2, Object block, Composer c) { Rt.launched(c, k1, k2, block); }
    public static void LaunchedEffect(Object k1, Object k2, Object block, Composer c) { Rt.launched(c, k1, k2, block); }
    public static void LaunchedEffect(Object k1, Object k2, Object k3, Object block, Composer c) { Rt.launched(c, k1, k2, k3, block); }
    public static void disposableEffect(Object key, Object effect, Composer c) { Rt.disposable(c, key, effect); }
}
