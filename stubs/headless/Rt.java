/*
 * The Compose runtime's top-level functions as the first-commit aliases call them (Updater.set,
 * mutableStateOf, rememberUpdatedState, LaunchedEffect, DisposableEffect, SideEffect,
 * rememberCoroutineScope, derivedStateOf, CompositionLocalProvider ...). Effects are remembered
 * RememberObservers like Compose's own, but hand the first-commit blocks the scope aliases they
 * cast to (CoroutineScope, C.N_2); states are C.q0_2 (a real snapshot state that is every state alias).
 */
package headless;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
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

    /** LaunchedEffect: restarted when a key changes, cancelled when it leaves the composition. */
    public static void launched(Composer c, Object key, Object block) { effect(c, new Object[] {key}, block, true); }

    public static void launched(Composer c, Object k1, Object k2, Object block) { effect(c, new Object[] {k1, k2}, block, true); }

    public static void launched(Composer c, Object k1, Object k2, Object k3, Object block) {
        effect(c, new Object[] {k1, k2, k3}, block, true);
    }

    /** DisposableEffect: the effect runs with a C.N_2 scope; its result is disposed when left. */
    public static void disposable(Composer c, Object key, Object effect) { effect(c, new Object[] {key}, effect, false); }

    private static void effect(Composer c, Object[] keys, Object block, boolean launched) {
        boolean changed = false;
        for (Object k : keys) changed |= c.changed(k);
        Object v = c.rememberedValue();
        if (changed || v == HeadlessComposer.EMPTY) {
            c.updateRememberedValue(launched ? new Launched(c.getApplyCoroutineContext(), (Function2) block)
                    : new Disposable((Function1) block));
        }
    }

    /** A running LaunchedEffect; the block gets its scope as a CoroutineScope. */
    static final class Launched implements RememberObserver {
        private final CoroutineContext context;
        private final Function2 block;
        private Job job;

        Launched(CoroutineContext context, Function2 block) { this.context = context; this.block = block; }

        @Override public void onRemembered() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> block.invoke(new CompositionScope(scope.getCoroutineContext(), false), cont));
        }
        @Override public void onForgotten() { if (job != null) job.cancel(null); }
        @Override public void onAbandoned() {}
    }

    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        Disposable(Function1 effect) { this.effect = effect; }

        @Override public void onRemembered() { result = (DisposableEffectResult) effect.invoke(new C.N_2()); }
        @Override public void onForgotten() { if (result != null) result.dispose(); result = null; }
        @Override public void onAbandoned() {}
    }

    public static void sideEffect(Composer c, Function0<Unit> effect) { EffectsKt.SideEffect(effect, c, 0); }

    /** createCompositionCoroutineScope: a scope on the composer's context, cancelled when forgotten. */
    public static CompositionScope coroutineScope(Composer c) {
        return new CompositionScope(c.getApplyCoroutineContext(), true);
    }

    public static <T> app.state.DerivedState<T> derived(Function0<? extends T> calculation) {
        return new app.state.DerivedState<>(calculation);
    }

    public static void provide(Composer c, ProvidedValue<?>[] values, Function2 content) {
        CompositionLocalKt.CompositionLocalProvider(values, content, c, 0);
    }

    /** A coroutine scope under the CoroutineScope alias (rememberCoroutineScope, effect blocks). */
    public static final class CompositionScope implements kbridge.AnyScope, RememberObserver {
        private final CoroutineContext context;

        CompositionScope(CoroutineContext parent, boolean ownJob) {
            context = ownJob ? parent.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null)) : parent;
        }

        @Override public CoroutineContext getCoroutineContext() { return context; }
        @Override public void onRemembered() {}
        @Override public void onForgotten() { CoroutineScopeKt.cancel(this, null); }
        @Override public void onAbandoned() { CoroutineScopeKt.cancel(this, null); }
    }
}
