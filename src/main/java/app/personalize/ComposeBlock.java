/*
 * Holds four callback or composable bodies in one class, picked by kind, with four untyped slots
 * whose meaning depends on kind. Kind 0 turns drag distance into +1 or -1 steps, and kind 1 draws
 * ClockPanel. Kind 2 emits a focusable box holding an ActionButton whose label and click depend on
 * an optional string, and the default draws a list through w.x_2.a. f gets a pointer change or
 * composer first, then a Float drag delta or an Integer change mask.
 */
package app.personalize;

import app.actions.TwoValueCallback;
import app.actions.TwoValueAction;
import C.d0_2;
import C.e1;
import C.h0_2;
import C.w0_2;

import app.wallpaper.ClockPanelKt;
import app.widgets.ActionButtonKt;

import java.time.LocalDateTime;

public final class ComposeBlock implements m3.e_2 {
    public final int kind;
    /**
     * The slots are cast by kind inside f, so wrong types fail only when f runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeBlock(Object o1, Object o2, Object o3, Object o4, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }

    @Override
    public final Object f(Object scope, Object arg) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Ref.FloatRef accumulated = (kotlin.jvm.internal.Ref.FloatRef) this.first;
                g0.v_2 pointerScope = (g0.v_2) this.second;
                m3.c_2 onStep = (m3.c_2) this.third;
                e1 stepCount = (h0_2) this.fourth;
                g0.s_2 change = (g0.s_2) scope;
                float floatValue = ((Float) arg).floatValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "change");
                change.a();
                // accumulated lives across calls, so distance left over after stepping carries
                // into the next drag event.
                accumulated.element += floatValue;
                // Emits one step for every (width / stepCount) of drag distance.
                float width = Integer.valueOf((int) (((g0.D_2) pointerScope).F >> 32)).intValue();
                float steps = ((Number) stepCount.getValue()).intValue();
                // Worked example: width 400 with 4 steps gives 100 per step, so an accumulated 250
                // emits two +1 steps and leaves 50. With a step count of 0 the threshold is
                // infinite and no step is ever sent.
                while (accumulated.element >= width / steps) {
                    onStep.a(1);
                    accumulated.element -= width / steps;
                }
                // Negative drags mirror this: each -1 step adds one step width back until the
                // remainder is above the negative threshold.
                while (accumulated.element <= (-(width / steps))) {
                    onStep.a(-1);
                    accumulated.element += width / steps;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                LocalDateTime time = (LocalDateTime) this.first;
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) this.second;
                m3.a_2 action = (m3.a_2) this.third;
                kotlin.Pair pair = (kotlin.Pair) this.fourth;
                C.u_2 clockComposer = (C.u_2) scope;
                ((Integer) arg).getClass();
                ClockPanelKt.ClockPanel(time, flow, action, pair, clockComposer, C.b_2.B(3457));
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                n.U_2 scrollState = (n.U_2) this.second;
                String str = (String) this.third;
                m3.a_2 onClick = (m3.a_2) this.fourth;
                C.u_2 composer = (C.u_2) scope;
                int changed = ((Integer) arg).intValue();
                // When S says the group can be skipped, V is called and nothing is re-emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(coroutineScope) | composer.f(scrollState);
                    Object focusCallback = composer.P();
                    d0_2 empty = C.n_2.a;
                    // The focus callback is cached in the slot table and rebuilt only on first
                    // composition, when the slot is empty, or when the scope or scroll state
                    // changed.
                    if (invalid || focusCallback == empty) {
                        focusCallback = new TwoValueCallback(coroutineScope, 13, scrollState);
                        composer.l0(focusCallback);
                    }
                    m3.c_2 onFocusChanged = (m3.c_2) focusCallback;
                    O.m_2 focusModifier = androidx.compose.ui.focus.a_2.c(O.j_2.a, onFocusChanged);
                    k0.B_2 measurePolicy = s.j_2.d(O.b_2.i);
                    long key = composer.T;
                    // Folds the 64-bit key into an int by XORing its halves; for example, key
                    // 0x100000002 gives 0x100000003, which becomes 3.
                    int compositeKey = (int) (key ^ (key >>> 32));
                    w0_2 locals = composer.l();
                    O.m_2 modifier = z0.r_2.b(composer, focusModifier);
                    m0.f_2.e.getClass();
                    m0.w_2 constructor = m0.e_2.b;
                    composer.e0();
                    // On insert a new node is created with constructor, otherwise the existing
                    // node is reused; either way its policy, locals, key and modifier are updated
                    // next.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    C.b_2.y(composer, measurePolicy, m0.e_2.e);
                    C.b_2.y(composer, locals, m0.e_2.d);
                    m0.d_2 setKey = m0.e_2.f;
                    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(compositeKey))) {
                        A.l_2.I(compositeKey, composer, compositeKey, setKey);
                    }
                    C.b_2.y(composer, modifier, m0.e_2.c);
                    String label = null;
                    // With a string, the label is formatted from a resource that includes it;
                    // without one, the fallback below reads a fixed resource string.
                    if (str == null) {
                        composer.b0(963259075);
                        composer.p(false);
                    } else {
                        composer.b0(963259076);
                        label = h1.u_2.Q(2131492968, new Object[]{str}, composer);
                        composer.p(false);
                    }
                    if (label == null) {
                        label = A.l_2.A(composer, 723811221, 2131492876, composer, false);
                    } else {
                        composer.b0(723809330);
                        composer.p(false);
                    }
                    // The click callback is likewise rebuilt only when str or onClick changes.
                    boolean clickChanged = composer.f(str) | composer.f(onClick);
                    Object clickCallback = composer.P();
                    if (clickChanged || clickCallback == empty) {
                        clickCallback = new TwoValueAction(str, 12, onClick);
                        composer.l0(clickCallback);
                    }
                    ActionButtonKt.ActionButton(label, (m3.a_2) clickCallback, null, composer, 48, 8);
                    // Closes the node opened by e0; the two must stay paired.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                m3.a_2 onItemClick = (m3.a_2) this.first;
                O.m_2 listModifier = (O.m_2) this.second;
                w.F_2 listState = (w.F_2) this.third;
                u.l_2 contentPadding = (u.l_2) this.fourth;
                C.u_2 listComposer = (C.u_2) scope;
                ((Integer) arg).getClass();
                w.x_2.a(onItemClick, listModifier, listState, contentPadding, listComposer, C.b_2.B(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public ComposeBlock(Object o1, Object o2, Object o3, Object o4, int unused, int kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }
}
