/*
 * Provides the content lambdas for animated-visibility blocks, with kind choosing what is shown
 * and what type the captured content field must hold. Kind 0 passes a full-size modifier built
 * from the supplier to s.j_2.a. Kind 1 builds a layout node by hand and places the quiz content
 * inside it. The default calls a composable lambda with true.
 */
package app.personalize;

import C.w0_2;

import app.wallpaper.QuizScreensKt;

public final class AnimatedVisibilityContent implements m3.f_2 {
    public final int kind;
    /**
     * Holds an m3.a_2 for kinds 0 and 1 and a K.d_2 for any other kind; the casts fail if the
     * constructor got the wrong pairing.
     */
    public final kotlin.Function content;

    public AnimatedVisibilityContent(kotlin.Function content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
            {
                m3.a_2 supplier = (m3.a_2) this.content;
                k.x_2 scope = (k.x_2) arg1;
                C.u_2 composer = (C.u_2) arg2;
                ((Integer) arg3).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                s.j_2.a(androidx.compose.foundation.a_2.a(p3.a_2.t(androidx.compose.foundation.layout.a_2.c, supplier),
                        V.t_2.b(0.28F, V.t_2.b)), composer, 0);
                break;
            }
            case 1:
            {
                m3.a_2 supplier = (m3.a_2) this.content;
                k.x_2 scope = (k.x_2) arg1;
                C.u_2 composer = (C.u_2) arg2;
                ((Integer) arg3).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                O.m_2 modifier = androidx.compose.foundation.a_2.a(p3.a_2.o(androidx.compose.foundation.layout.a_2.c),
                        V.t_2.b(0.72F, V.t_2.b));
                k0.B_2 alignment = s.j_2.d(O.b_2.m);
                long composerKey = composer.T;
                int hash = (int) (composerKey ^ composerKey >>> 32);
                w0_2 locals = composer.l();
                O.m_2 modifier1 = z0.r_2.b(composer, modifier);
                m0.f_2.e.getClass();
                m0.w_2 factory = m0.e_2.b;
                // The node is started, then either created from factory when the composer is
                // inserting (S) or reused. Its alignment, locals, hash and modifier are set before
                // the children are emitted, and composer.p(true) later closes it, so these calls
                // must stay paired and in this order.
                composer.e0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                C.b_2.y(composer, alignment, m0.e_2.e);
                C.b_2.y(composer, locals, m0.e_2.d);
                m0.d_2 block = m0.e_2.f;
                // The hash is written only while inserting or when the remembered slot holds a
                // different value, so an unchanged node is not updated again.
                if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), hash)) {
                    A.l_2.I(hash, composer, hash, block);
                }
                C.b_2.y(composer, modifier1, m0.e_2.c);
                QuizScreensKt.quizContent(supplier, composer, 0);
                composer.p(true);
                break;
            }
            default:
            {
                K.d_2 content = (K.d_2) this.content;
                k.x_2 scope = (k.x_2) arg1;
                C.u_2 composer = (C.u_2) arg2;
                ((Integer) arg3).getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                content.e(Boolean.TRUE, composer, 54);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
