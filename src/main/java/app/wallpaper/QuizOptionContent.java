/*
 * Composable content for one pressable quiz option. From the card state and the press state it
 * chooses a background color, passes it through k.X_2.a, and then emits a row that holds a label
 * badge followed by the option text. The layout nodes are opened and closed by hand through the
 * composer. For the background, the card state takes precedence over the press: Right, Wrong and
 * Selected each get a tinted theme color, and pressing matters only for other states. The text,
 * label and badge colors follow the press state alone.
 */
package app.wallpaper;

import app.personalize.StateReader;
import app.theme.Easings;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import ui.effects.Effects;
import ui.effects.PressState;

// Body of a quiz option: an animated background, a label badge and the option text.
public final class QuizOptionContent implements m3.g_2 {
    public final CardState answer;
    public final String text;
    public final String label;

    public QuizOptionContent(CardState cardState, String str, String str2) {
        this.answer = cardState;
        this.text = str;
        this.label = str2;
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2, Object p3) {
        s.m_2 boxScope = (s.m_2) p0;
        PressState press = (PressState) p1;
        C.u_2 composer = (C.u_2) p2;
        int n = (Integer) p3;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$Pressable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(press, "press");

        // The press bits are computed here only when the caller left bits 0x30 clear. The result
        // is 32 if the press state changed and 16 if not, and bit 0x40 chooses whether composer.f
        // or composer.h makes the check. For example, an n of 0 is checked with f and becomes 32
        // or 16.
        if ((n & 0x30) == 0) {
            n |= (((n & 0x40) == 0) ? composer.f(press) : composer.h(press)) ? 32 : 16;
        }

        int dirty = n;
        // The content may be skipped only when (dirty & 0x91) == 144, meaning bits 0x80 and 0x10
        // are set and bit 0x1 is clear. The skip path calls composer.V.
        if (composer.S(dirty & 0x1, (dirty & 0x91) != 144)) {
            CardState cardState = this.answer;
            // Example of the precedence: a Wrong card that is being pressed still gets
            // V.t_2.b(0.22f, ThemeColors.wrong), not the pressed surface.
            C.e1 backgroundColor = k.X_2.a(cardState == CardState.Right ? V.t_2.b(0.28f, ThemeColors.correct)
                    : cardState == CardState.Wrong ? V.t_2.b(0.22f, ThemeColors.wrong)
                    : cardState == CardState.Selected ? V.t_2.b(0.34f, ThemeColors.selected)
                    : press.isPressed() ? ThemeColors.pressedSurface : ThemeColors.surface,
                    l.d_2.k(140, 2, Easings.standard), "quiz-option", composer);
            long contentColor = press.isPressed() ? ThemeColors.pressedContent : ThemeColors.content;
            boolean changed = composer.f(backgroundColor);
            Object remembered = composer.P();
            // The StateReader is rebuilt only when the color state object changes or the slot
            // holds the empty marker.
            if (changed || remembered == C.n_2.a) {
                remembered = new StateReader(backgroundColor, 5);
                composer.l0(remembered);
            }
            m3.a_2 action = (m3.a_2) remembered;
            float f = 14;
            O.m_2 padding1 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(Effects.roundedBackground(androidx.compose.foundation.layout.a_2.a,
                    action, f), 52), f, 0);
            O.d_2 align = O.b_2.s;
            s.C_2 rowMeasurePolicy = s.B_2.a(s.f_2.a, align, composer, 48);
            long compositionKey = composer.T;
            // The composition key is folded to an int by XOR-ing its high and low 32 bits. For
            // example, 0x0000000100000002 gives 3.
            int i = (int) (compositionKey ^ (compositionKey >>> 32));
            C.w0_2 compositionLocalCurrent = composer.l();
            O.m_2 rowModifier = z0.r_2.b(composer, padding1);
            m0.f_2.e.getClass();
            m0.w_2 setComposeNode = m0.e_2.b;
            composer.e0();
            // composer.S decides whether the node is created through setComposeNode or whether o0
            // is called instead. Each node opened by e0 is closed by a later composer.p(true): the
            // badge box first, then the row.
            if (composer.S) {
                composer.k(setComposeNode);
            } else {
                composer.o0();
            }
            m0.d_2 setMeasurePolicy = m0.e_2.e;
            C.b_2.y(composer, rowMeasurePolicy, setMeasurePolicy);
            m0.d_2 setLocalMap = m0.e_2.d;
            C.b_2.y(composer, compositionLocalCurrent, setLocalMap);
            m0.d_2 setCompositeKey = m0.e_2.f;
            // The composite key is written only when composer.S is set or the stored slot differs
            // from i.
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), i)) {
                A.l_2.I(i, composer, i, setCompositeKey);
            }
            m0.d_2 setModifier = m0.e_2.c;
            C.b_2.y(composer, rowModifier, setModifier);
            O.j_2 fill = O.j_2.a;
            // The badge fill depends only on the press state: a tinted pressed-content color while
            // pressed, and the badge color otherwise.
            O.m_2 badgeModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.a_2.p(fill,
                    26), y.e_2.a, 518143), press.isPressed() ? V.t_2.b(0.14f, ThemeColors.pressedContent) : ThemeColors.badge);
            k0.B_2 boxMeasurePolicy = s.j_2.d(O.b_2.m);
            long compositionKey2 = composer.T;
            int j = (int) (compositionKey2 ^ (compositionKey2 >>> 32));
            C.w0_2 compositionLocalCurrent2 = composer.l();
            O.m_2 boxModifier = z0.r_2.b(composer, badgeModifier);
            composer.e0();
            if (composer.S) {
                composer.k(setComposeNode);
            } else {
                composer.o0();
            }
            C.b_2.y(composer, boxMeasurePolicy, setMeasurePolicy);
            C.b_2.y(composer, compositionLocalCurrent2, setLocalMap);
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), j)) {
                A.l_2.I(j, composer, j, setCompositeKey);
            }
            C.b_2.y(composer, boxModifier, setModifier);
            w0.J_2 labelStyle = w0.J_2.a(TextStyles.label, contentColor, 0L, null, 0L, null, 3, 16744446);
            h2.g_2.b(label, null, labelStyle, null, 0, false, 0, 0, composer, 0, 1018);
            composer.p(true);
            h2.g_2.h(composer, androidx.compose.foundation.layout.a_2.r(fill, 12));
            w0.J_2 textStyle = w0.J_2.a(TextStyles.body, contentColor, 0L, null, 0L, null, 0, 16777214);
            h2.g_2.b(text, null, textStyle, null, 2, false, 1, 0, composer, 1597440, 938);
            composer.p(true);
        } else {
            composer.V();
        }

        return kotlin.Unit.INSTANCE;
    }
}
