/*
 * Bundles four captured objects and an opcode into one single-argument callback, and a(obj) runs
 * the case the opcode selects. Each specialised constructor fixes the opcode and writes its
 * parameters into callback, state, source and extra in its own order. A case must read its inputs
 * from the fields its constructor wrote. The five-argument constructor stores everything as given
 * and serves the opcodes that have no dedicated constructor. Most cases end by returning the
 * shared unit value; opcode 5 and the default case return a disposable object instead, and opcode
 * 9 can return early.
 */
package app.wallpaper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Shared lambda whose {@link #opcode} selects which of several callbacks it performs. */
public final class SwitchingLambda implements m3.c_2 {
    /**
     * Selects the case in a: values 0 to 10 have their own case, and any other value reaches the
     * default case, which expects layout and item objects in the four fields.
     */
    public final int opcode;

    public final Object callback;
    public final Object extra;
    public final Object source;
    public final Object state;

    /**
     * Opcode 10 stores its arguments this way: callback is the list that receives each summed
     * extent, state is the counter, source is the list whose size limits the counter, and extra is
     * the layout state whose orientation is read.
     */
    public SwitchingLambda(ArrayList list, kotlin.jvm.internal.Ref.IntRef mutableIntState, List list2, int flags, v.n_2 layoutState) {
        this.opcode = 10;
        this.callback = list;
        this.state = mutableIntState;
        this.source = list2;
        this.extra = layoutState;
    }

    /**
     * Opcode 4 stores the string-valued state in state, the map handed to ItemLoader in extra, and
     * the flag that is set when a string is already present in source.
     */
    public SwitchingLambda(List list, C.h0_2 mutableState, HashMap hashMap, C.h0_2 mutableState2) {
        this.opcode = 4;
        this.callback = list;
        this.state = mutableState;
        this.extra = hashMap;
        this.source = mutableState2;
    }

    /**
     * Covers opcodes 0, 1, 6, 8, 9 and the default case; arguments are stored exactly in the order
     * given, so they must match the casts of the chosen case.
     */
    public SwitchingLambda(Object callback, Object state, Object source, Object extra, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.state = state;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Opcode 5 stores the effect source in callback and the handle in extra, in the order case 5
     * passes them to ListenerDisposable.
     */
    public SwitchingLambda(EffectSource function2, EffectHandle accessibilityController, C.h0_2 mutableState, C.h0_2 mutableState2) {
        this.opcode = 5;
        this.callback = function2;
        this.extra = accessibilityController;
        this.state = mutableState;
        this.source = mutableState2;
    }

    /**
     * Opcode 2 stores the dispatcher in callback, the state holding the final callback in source,
     * and the state holding that callback's argument in extra.
     */
    public SwitchingLambda(g0.v_2 owner, C.h0_2 mutableState, T.t_2 dispatch, C.h0_2 mutableState2, C.h0_2 mutableState3) {
        this.opcode = 2;
        this.state = mutableState;
        this.callback = dispatch;
        this.source = mutableState2;
        this.extra = mutableState3;
    }

    /**
     * Opcode 3 keeps str in callback; case 3 does anything only when str is null.
     */
    public SwitchingLambda(String str, w2.e_2 entry, m3.e_2 suspendAction, C.h0_2 mutableState) {
        this.opcode = 3;
        this.callback = str;
        this.source = entry;
        this.extra = suspendAction;
        this.state = mutableState;
    }

    /**
     * Opcode 7 stores a state whose value is an optional inner state of a frame time, the mutable
     * float holding the last scale in source, and the scope that supplies the scale in extra.
     */
    public SwitchingLambda(C.h0_2 mutableState, l.D_2 transition, kotlin.jvm.internal.Ref.FloatRef scaleRef, kotlinx.coroutines.CoroutineScope scope) {
        this.opcode = 7;
        this.state = mutableState;
        this.callback = transition;
        this.source = scaleRef;
        this.extra = scope;
    }

    /**
     * Each case casts obj to the type its caller supplies, so an argument of any other type throws
     * ClassCastException; cases that break fall through to the shared unit return at the end.
     */
    @Override
    public final Object a(Object obj) {
        // Shared loop index for the zero-scale loop of case 7 and the summing loop of case 10;
        // only one of them runs per call, so starting at 0 is enough.
        int index = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.opcode) {
            case 0: {
                m3.a_2 onGranted = (m3.a_2) this.callback;
                C.h0_2 grantedState = (C.h0_2) this.state;
                C.h0_2 activeState = (C.h0_2) this.source;
                C.e1 jobState = (C.h0_2) this.extra;
                T.w_2 status = (T.w_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "it");
                // grantedState is read before it is updated on the next line, so the extra call
                // runs only on a change from not granted to granted.
                if (status.b() && !(Boolean) grantedState.getValue()) {
                    p3.a_2.v();
                }
                grantedState.setValue(status.b());
                if (status.b()) {
                    onGranted.b();
                } else {
                    // On denial the active flag is cleared and any job held in jobState is
                    // cancelled with a null cause; a null job means there is nothing to cancel.
                    activeState.setValue(Boolean.FALSE);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                break;
            }
            case 1: {
                w2.e_2 entry = (w2.e_2) this.callback;
                C.h0_2 mutableState = (C.h0_2) this.state;
                C.h0_2 mutableState2 = (C.h0_2) this.source;
                C.h0_2 mutableState3 = (C.h0_2) this.extra;
                t0.j_2 semantics = (t0.j_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets two semantic properties, then registers two actions. Both pass the value of
                // mutableState2 to a callback, the first to the one held in mutableState and the
                // second to the one held in mutableState3, and both report TRUE.
                t0.u_2.a(semantics, entry.b);
                t0.u_2.b(semantics, 0);
                BooleanAndAction firstAction = new BooleanAndAction(mutableState, mutableState2, 0);
                semantics.e(t0.i_2.b, new t0.a_2(null, firstAction));
                BooleanAndAction secondAction = new BooleanAndAction(mutableState3, mutableState2, 1);
                semantics.e(t0.i_2.c, new t0.a_2(null, secondAction));
                break;
            }
            case 2: {
                C.h0_2 mutableState4 = (C.h0_2) this.state;
                T.t_2 dispatch = (T.t_2) this.callback;
                C.e1 mutableState5 = (C.h0_2) this.source;
                C.e1 mutableState6 = (C.h0_2) this.extra;
                U.b_2 event = (U.b_2) obj;
                A1.j_2 defaults = Defaults.value;
                // The flag is cleared before dispatching, so it is already false even if the
                // dispatch throws. A Throwable from the dispatch is caught and passed to O2.c_2.u,
                // so the steps after it still run.
                mutableState4.setValue(Boolean.FALSE);
                try {
                    T.t_2.b(dispatch);
                } catch (Throwable th) {
                    O2.c_2.u(th);
                }
                // The callback stored in mutableState5 is then called with the current value of
                // mutableState6, the same step BooleanAndAction performs for branches 0 and 1.
                p3.a_2.T();
                ((m3.c_2) mutableState5.getValue()).a((U.c_2) mutableState6.getValue());
                break;
            }
            case 3: {
                String str = (String) this.callback;
                w2.e_2 entry = (w2.e_2) this.source;
                m3.e_2 suspendAction = (m3.e_2) this.extra;
                C.h0_2 mutableState7 = (C.h0_2) this.state;
                U.c_2 outcome = (U.c_2) obj;
                // With a null str, entry.a is stored in mutableState7 before suspendAction
                // receives the entry and the outcome; with a non-null str the call has no effect.
                if (str == null) {
                    mutableState7.setValue(entry.a);
                    suspendAction.f(entry, outcome);
                }
                break;
            }
            case 4: {
                List list = (List) this.callback;
                C.e1 mutableState8 = (C.h0_2) this.state;
                HashMap state = (HashMap) this.extra;
                C.h0_2 mutableState9 = (C.h0_2) this.source;
                // obj is unboxed, so a null argument throws, and false does nothing. On true, a
                // null string state with a non-empty list starts loading at index 0 and an empty
                // list does nothing. A non-null string only sets mutableState9 to TRUE.
                if ((Boolean) obj) {
                    if ((String) mutableState8.getValue() == null) {
                        if (!list.isEmpty()) {
                            ItemLoader.load(list, state, 0);
                        }
                    } else {
                        mutableState9.setValue(Boolean.TRUE);
                    }
                }
                break;
            }
            case 5: {
                EffectSource effectSource = (EffectSource) this.callback;
                EffectHandle effectHandle = (EffectHandle) this.extra;
                C.h0_2 mutableState10 = (C.h0_2) this.state;
                C.h0_2 mutableState11 = (C.h0_2) this.source;
                // Checks that the effect scope argument is non-null, then returns a
                // ListenerDisposable that holds all four captured objects as the effect's result.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((C.N_2) obj, "$this$DisposableEffect");
                return new ListenerDisposable(effectSource, effectHandle, mutableState10, mutableState11);
            }
            case 6: {
                l.c_2 animatable = (l.c_2) this.callback;
                l.k_2 targetState = (l.k_2) this.state;
                m3.c_2 onUpdate = (m3.c_2) this.source;
                kotlin.jvm.internal.Ref.BooleanRef clamped = (kotlin.jvm.internal.Ref.BooleanRef) this.extra;
                l.i_2 animScope = (l.i_2) obj;
                // Syncs the animation scope with the animatable's internal state, then passes the
                // current value through animatable.c; when the result equals the value, only
                // onUpdate runs.
                l.k_2 internalState = animatable.c;
                l.d_2.l(animScope, internalState);
                C.q0_2 valueState = animScope.e;
                Object clampedValue = animatable.c(valueState.getValue());
                if (kotlin.jvm.internal.Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                    if (onUpdate != null) {
                        onUpdate.a(animatable);
                    }
                } else {
                    // A differing result is written to both the internal and the target state
                    // before onUpdate sees the animatable. The scope's running flag is then
                    // cleared, its cancel action runs, and clamped.element is set to true.
                    internalState.j.setValue(clampedValue);
                    targetState.j.setValue(clampedValue);
                    if (onUpdate != null) {
                        onUpdate.a(animatable);
                    }
                    animScope.i.setValue(Boolean.FALSE);
                    animScope.d.b();
                    clamped.element = true;
                }
                break;
            }
            case 7: {
                C.e1 readableState = (C.h0_2) this.state;
                l.D_2 transition = (l.D_2) this.callback;
                kotlin.jvm.internal.Ref.FloatRef scaleRef = (kotlin.jvm.internal.Ref.FloatRef) this.source;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.extra;
                // The frame time comes from obj, but when readableState holds a non-null inner
                // state, that state's long value is used in its place.
                long longValue = (Long) obj;
                C.e1 readableState2 = (C.e1) readableState.getValue();
                long longValue2 = readableState2 != null ? ((Number) readableState2.getValue()).longValue() : longValue;
                long startTime = transition.c;
                E.e_2 animations = transition.a;
                // A start time of Long.MIN_VALUE marks a transition that has not started. That, or
                // a change in the scale read from scope, resets the start to this frame and flags
                // every child animation to reset its own offset.
                if (startTime == Long.MIN_VALUE || scaleRef.element != l.d_2.i(scope.getCoroutineContext())) {
                    transition.c = longValue;
                    Object[] content = animations.i;
                    int size = animations.k;
                    for (int position = 0; position < size; position++) {
                        ((l.B_2) content[position]).n = true;
                    }
                    scaleRef.element = l.d_2.i(scope.getCoroutineContext());
                }
                float f3 = scaleRef.element;
                // A scale of 0 skips timing: every child jumps to its target value and is flagged
                // for reset, and transition.d is not touched in this branch.
                if (f3 == 0.0f) {
                    Object[] content = animations.i;
                    int size = animations.k;
                    for (; index < size; index++) {
                        l.B_2 animation = (l.B_2) content[index];
                        Object targetValue = animation.l_3.c;
                        animation.k.setValue(targetValue);
                        animation.n = true;
                    }
                } else {
                    // Play time is the elapsed frame time divided by the scale and truncated; for
                    // example, 2,000,000 after the start with a scale of 2.0 gives 1,000,000.
                    long j3 = (long) ((longValue2 - transition.c) / f3);
                    Object[] content = animations.i;
                    int size = animations.k;
                    boolean z2 = true;
                    for (int position = 0; position < size; position++) {
                        l.B_2 animation = (l.B_2) content[position];
                        // Finished children (m true) are skipped. A child flagged n takes the
                        // current play time as its own start, so its offset j4 starts at 0; with
                        // j3 = 1,000,000 and o = 400,000 it samples at 600,000.
                        if (!animation.m) {
                            animation.p.b.setValue(Boolean.FALSE);
                            if (animation.n) {
                                animation.n = false;
                                animation.o = j3;
                            }
                            long j4 = j3 - animation.o;
                            Object frameValue = animation.l_3.c(j4);
                            animation.k.setValue(frameValue);
                            animation.m = k1.e_2.a(animation.l_3, j4);
                        }
                        // z2 stays true only if every child has finished, and transition.d is set
                        // to its negation, so it is true while any child still runs and false when
                        // there are no children.
                        z2 = z2 && animation.m;
                    }
                    transition.d.setValue(Boolean.valueOf(!z2));
                }
                break;
            }
            case 8: {
                kotlin.jvm.internal.Ref.FloatRef lastValue = (kotlin.jvm.internal.Ref.FloatRef) this.callback;
                o.o0 scroller = (o.o0) this.state;
                kotlin.jvm.internal.Ref.FloatRef velocityRef = (kotlin.jvm.internal.Ref.FloatRef) this.source;
                o.j_2 flingBehavior = (o.j_2) this.extra;
                l.i_2 animScope = (l.i_2) obj;
                // The delta is the change in the animated value since the previous frame; for
                // example, 30 after 12 gives 18, which is offered to the scroller.
                float floatValue = ((Number) animScope.e.getValue()).floatValue() - lastValue.element;
                float consumed = scroller.a(floatValue);
                // lastValue and velocityRef are updated before the check, so they hold this
                // frame's values even when the animation is stopped.
                lastValue.element = ((Number) animScope.e.getValue()).floatValue();
                velocityRef.element = ((Number) animScope.a.b.a(animScope.f)).floatValue();
                // If more than 0.5 of the delta is left unconsumed (18 offered, 17 consumed leaves
                // 1), the running flag is cleared and the cancel action runs.
                if (Math.abs(floatValue - consumed) > 0.5f) {
                    animScope.i.setValue(Boolean.FALSE);
                    animScope.d.b();
                }
                flingBehavior.getClass();
                break;
            }
            case 9: {
                kotlin.jvm.internal.Ref.FloatRef lastValue = (kotlin.jvm.internal.Ref.FloatRef) this.callback;
                o.T_2 scroller = (o.T_2) this.state;
                o.q0_2 scrollScope = (o.q0_2) this.source;
                StopCondition snappingLayoutInfoProvider = (StopCondition) this.extra;
                l.i_2 animScope = (l.i_2) obj;
                C.q0_2 valueState = animScope.e;
                m3.a_2 cancel = animScope.d;
                C.q0_2 runningState = animScope.i;
                float delta = ((Number) valueState.getValue()).floatValue() - lastValue.element;
                // When o.M_2.a(delta) is false, the delta is scrolled. If o.M_2.a is also false
                // for the leftover, the animation is stopped and the call returns before the stop
                // condition is checked.
                if (!o.M_2.a(delta)) {
                    if (!o.M_2.a(delta - scroller.c(scrollScope, delta))) {
                        runningState.setValue(Boolean.FALSE);
                        cancel.b();
                        return unit;
                    }
                    // lastValue advances only by deltas that were scrolled, so a skipped delta is
                    // included again in the next frame's delta.
                    lastValue.element += delta;
                }
                // The stop condition receives the accumulated value and stops the animation when
                // it returns true; a non-Boolean result fails the cast.
                if ((Boolean) snappingLayoutInfoProvider.a(lastValue.element)) {
                    runningState.setValue(Boolean.FALSE);
                    cancel.b();
                }
                break;
            }
            case 10: {
                List list2 = (List) this.callback;
                kotlin.jvm.internal.Ref.IntRef counter = (kotlin.jvm.internal.Ref.IntRef) this.state;
                List list3 = (List) this.source;
                v.n_2 layoutState = (v.n_2) this.extra;
                w.P_2 placement = (w.P_2) obj;
                k0.W_2 placeables = placement.e;
                // A null placeable set counts as zero items, so total stays 0 and 0 is still added
                // to list2.
                int count = placeables != null ? placeables.b() : 0;
                int total = 0;
                for (; index < count; index++) {
                    // Each packed size is split by orientation. For example, 0x0000002800000064
                    // gives 100 when vertical and 40 otherwise.
                    o.U_2 orientation = layoutState.q;
                    long packed = 0L;
                    long extent;
                    if (orientation == o.U_2.Vertical) {
                        k0.W_2 current = placement.e;
                        if (current != null) {
                            packed = current.d(index);
                        }
                        // lower 32 bits
                        extent = 0xffffffffL & packed;
                    } else {
                        k0.W_2 current = placement.e;
                        if (current != null) {
                            packed = current.d(index);
                        }
                        // upper 32 bits
                        extent = packed >> 32;
                    }
                    // Extents are summed into an int, and each extent is narrowed with an int cast
                    // before it is added.
                    total += (int) extent;
                }
                // The total is recorded only when list2 is non-null. The counter rises by one per
                // call and stops rising once it equals list3's size.
                if (list2 != null) {
                    list2.add(Integer.valueOf(total));
                }
                if (counter.element != list3.size()) {
                    counter.element++;
                }
                break;
            }
            default: {
                w.F_2 layoutHolder = (w.F_2) this.callback;
                w.s_2 itemContent = (w.s_2) this.state;
                k0.Y_2 subcompose = (k0.Y_2) this.source;
                w.Q_2 itemScope = (w.Q_2) this.extra;
                C.N_2 effectScope = (C.N_2) obj;
                // Stores a new C.a0_2 built from the item content, subcompose and scope in
                // layoutHolder.c, then returns DisposeCallback(5, layoutHolder) as the effect's
                // result.
                layoutHolder.c = new C.a0_2(itemContent, subcompose, itemScope);
                return new DisposeCallback(5, layoutHolder);
            }
        }
        return unit;
    }
}
