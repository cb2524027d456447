/*
 * Starts one of four pointer-input routines chosen by the kind number, and the kind also fixes
 * payload's type: a Function0 for 0, an n.g_2 for 1, an n.t_2 for 2 and an o.B_2 otherwise. Each
 * branch passes the suspension marker back unchanged and turns any other result into Unit.
 */
package ui.effects;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.kids.ProfileState;
import app.state.ReadableCallback;
import app.wallpaper.AppListLoader;
import app.wallpaper.EffectLambda;
import app.wallpaper.FrameBinder;
import app.wallpaper.LaunchBlock;
import app.wallpaper.VelocityTrackerReset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import o.B0_2;

public final class PointerDispatchHandler implements PointerInputEventHandler {
    public final int $kind;
    public final Object payload;

    public PointerDispatchHandler(int kind, Object payload) {
        $kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object payload = this.payload;
        switch ($kind) {
            case 0:
                {
                    Function0 onTap = (Function0) payload;
                    // The two nulls and the 7 match DefaultPointerHandler; only the callback
                    // differs, here an AnimatedAlphaAction of kind 0 that runs onTap.
                    Object obj = B0_2.d(pointerInputScope, null, null, new AnimatedAlphaAction(onTap, 0), continuation, 7);
                    return obj == suspended ? obj : unit;
                }
            case 1:
                {
                    Object object = o.h0_2.d(pointerInputScope, new n.f_2((n.g_2) payload, null), continuation);
                    return object == suspended ? object : unit;
                }
            case 2:
                {
                    n.t_2 controller = (n.t_2) payload;
                    n.s_2 block = new n.s_2(controller, null);
                    ReadableCallback callback = new ReadableCallback(20, controller);
                    o.C_2 defaults = B0_2.a;
                    Object obj2 = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new LaunchBlock(pointerInputScope, block, null, null, callback, null, 6), continuation);
                    // The result is normalised twice, but either way a suspended result is
                    // returned and anything else becomes Unit.
                    if (obj2 != suspended) {
                        obj2 = unit;
                    }
                    return obj2 == suspended ? obj2 : unit;
                }
            default:
                {
                    // One ProfileState instance is given to startCallback, effect and binder, so
                    // all three work on the same object during this run.
                    ProfileState profileState = new ProfileState();
                    Ref.LongRef seedRef = new Ref.LongRef();
                    o.B_2 holder = (o.B_2) payload;
                    // The starting value is taken once from m0.j_2.s(holder) with 0 as the
                    // argument and kept in a LongRef, which FrameBinder receives by reference
                    // rather than as a copied long.
                    seedRef.element = m0.j_2.s(holder).c(0L);
                    VelocityTrackerReset startCallback = new VelocityTrackerReset(holder, 4, profileState);
                    EffectLambda effect = new EffectLambda(profileState, pointerInputScope, holder, 12);
                    // The two o.w_2 callbacks differ only in their second argument, 0 and 1.
                    o.w_2 firstCallback = new o.w_2(holder, 0);
                    o.w_2 secondCallback = new o.w_2(holder, 1);
                    FrameBinder binder = new FrameBinder(holder, seedRef, profileState, 6);
                    Object obj3 = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new AppListLoader(pointerInputScope, holder, startCallback, effect, firstCallback, secondCallback, binder, null, 1), continuation);
                    return obj3 == suspended ? obj3 : unit;
                }
        }
    }
}
