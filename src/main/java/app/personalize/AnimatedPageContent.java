/*
 * Renders a home page inside an animated-visibility block. It builds a panel modifier, opens a
 * layout node configured from s.o_2.a, and inside it hands the page to an animated content switch
 * labelled cc-page. The captured view model, time, flags, UI state and event callback go unchanged
 * into a PageBody lambda, which draws the current page.
 */
package app.personalize;

import C.w0_2;

import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.Page;
import app.intents.SharedLambda;
import app.ui.ModifierExtensions;

import java.time.LocalDateTime;

public final class AnimatedPageContent implements m3.f_2 {
    public final boolean visible;
    public final Page page;
    public final HomeViewModel viewModel;
    public final LocalDateTime time;
    public final boolean showTitle;
    public final HomeUiState uiState;
    public final m3.c_2 onEvent;
    public final boolean compact;

    public AnimatedPageContent(boolean visible, Page page, HomeViewModel viewModel, LocalDateTime time, boolean showTitle,
            HomeUiState uiState, m3.c_2 onEvent, boolean compact) {
        this.visible = visible;
        this.page = page;
        this.viewModel = viewModel;
        this.time = time;
        this.showTitle = showTitle;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.compact = compact;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        k.x_2 scope = (k.x_2) arg1;
        C.u_2 composer = (C.u_2) arg2;
        ((Integer) arg3).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        O.m_2 modifier = ModifierExtensions.panel(p3.a_2.o(androidx.compose.foundation.layout.a_2.r(O.j_2.a, 300)), 24, visible, 2);
        s.q_2 transition = s.o_2.a(s.f_2.b, O.b_2.u, composer, 0);
        long composerKey = composer.T;
        // Folds the 64-bit composer key into an int by XOR of its two halves; a key of
        // 0x0000000100000002 gives 3.
        int hash = (int) (composerKey ^ composerKey >>> 32);
        w0_2 locals = composer.l();
        O.m_2 modifier1 = z0.r_2.b(composer, modifier);
        m0.f_2.e.getClass();
        m0.w_2 factory = m0.e_2.b;
        composer.e0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.o0();
        }
        C.b_2.y(composer, transition, m0.e_2.e);
        C.b_2.y(composer, locals, m0.e_2.d);
        m0.d_2 block = m0.e_2.f;
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
            A.l_2.I(hash, composer, hash, block);
        }
        C.b_2.y(composer, modifier1, m0.e_2.c);
        // Remembered once per composition
        Object rememberedValue = composer.P();
        // P() returns the next slot value, and C.n_2.a marks an empty slot. Only then is a
        // SharedLambda(14) created and stored with l0, so later recompositions get the same
        // instance as onBack.
        if (rememberedValue == C.n_2.a) {
            rememberedValue = new SharedLambda(14);
            composer.l0(rememberedValue);
        }
        m3.c_2 onBack = (m3.c_2) rememberedValue;
        HomeViewModel viewModel = this.viewModel;
        LocalDateTime time = this.time;
        boolean showTitle = this.showTitle;
        HomeUiState uiState = this.uiState;
        m3.c_2 onEvent = this.onEvent;
        Page page = this.page;
        boolean compact = this.compact;
        // page is the value the switch keys on, and PageBody is wrapped by K.j_2.e under the fixed
        // key 1296288844.
        androidx.compose.animation.a_2.a(page, null, onBack, null, "cc-page", null,
                K.j_2.e(1296288844, new PageBody(viewModel, time, showTitle, uiState, onEvent, page, compact), composer), composer, 1597824, 42);
        // Closes the node opened by e0 above; without it the composer's node nesting would be left
        // open.
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
