/*
 * The Compose runtime's top-level functions as the first-commit aliases call them (Updater.set,
 * mutableStateOf, rememberUpdatedState, LaunchedEffect, DisposableEffect, SideEffect,
 * rememberCoroutineScope, derivedStateOf, CompositionLocalProvider ...). Effects hand on to the
 * real EffectsKt, states are C.q0_2 (a real snapshot state that is every state alias).
 */
package headless;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class Rt {
    private Rt() {}

    /** Updater.set: writes the value to the node when it is new or differs from the last one. */
    public static void set(Composer c, Object value, Function2 setter) {
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /** Updater's compound-key-hash write, done after the caller compared the remembered hash. */
    public static void setKeyHash(Composer c, int hash, Function2 setter) {
        c.updateRememberedValue(hash);
        c.apply(hash, setter);
    }

    @SuppressWarnings("unchecked")
    public static <T> C.q0_2<T> state(T value) { return (C.q0_2<T>) (C.q0_2<?>) new StateValue(value); }

    @SuppressWarnings("unchecked")
    public static <T> C.q0_2<T> updatedState(T value, Composer c) {
        Object s = c.rememberedValue();
        if (s == HeadlessComposer.EMPTY) {
            s = new StateValue(value);
            c.updateRememberedValue(s);
        }
        C.q0_2<T> state = (C.q0_2<T>) s;
        state.setValue(value);
        return state;
    }

    public static int updateChangedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }

    public static int keyHash(Composer c) { return (int) c.getCompositeKeyHashCode(); }

    public static void invalidApplier() { ComposablesKt.invalidApplier(); }

    public static void launched(Composer c, Object key, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, c, 0);
    }

    public static void launched(Composer c, Object k1, Object k2, Object block) {
        EffectsKt.LaunchedEffect(k1, k2, (Function2) block, c, 0);
    }

    public static void launched(Composer c, Object k1, Object k2, Object k3, Object block) {
        EffectsKt.LaunchedEffect(k1, k2, k3, (Function2) block, c, 0);
    }

    public static void disposable(Composer c, Object key, Object effect) {
        EffectsKt.DisposableEffect(key, (Function1) effect, c, 0);
    }

    public static void sideEffect(Composer c, Function0<Unit> effect) { EffectsKt.SideEffect(effect, c, 0); }

    /** createCompositionCoroutineScope: a scope on the composer's context, cancelled when forgotten. */
    public static CompositionScope coroutineScope(Composer c) {
        return new CompositionScope(c.getApplyCoroutineContext());
    }

    public static <T> C.e1<T> derived(Function0<? extends T> calculation) {
        androidx.compose.runtime.State<T> real = SnapshotStateKt.derivedStateOf(calculation);
        return real::getValue;
    }

    public static void provide(Composer c, ProvidedValue<?>[] values, Function2 content) {
        CompositionLocalKt.CompositionLocalProvider(values, content, c, 0);
    }

    /** The scope of rememberCoroutineScope, under every CoroutineScope alias. */
    public static final class CompositionScope implements x3.A_2, RememberObserver {
        private final CoroutineContext context;

        CompositionScope(CoroutineContext parent) { context = parent.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null)); }

        @Override public CoroutineContext getCoroutineContext() { return context; }
        @Override public void onRemembered() {}
        @Override public void onForgotten() { CoroutineScopeKt.cancel(this, null); }
        @Override public void onAbandoned() { CoroutineScopeKt.cancel(this, null); }
    }
}
