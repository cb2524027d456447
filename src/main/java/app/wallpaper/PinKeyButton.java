/*
 * Composable content for a pin key. k merges the pressed state's change into the dirty flags and
 * skips the body when nothing changed. Otherwise it obtains a background-colour state chosen by
 * state.a() and sizes the key, then opens a node. It writes the node's measure policy, locals and
 * modifier before drawing the shape tinted with a second colour chosen by state.a(), and closes
 * the node.
 */
package app.wallpaper;

/** Content of a pressable pin key whose colours follow the pressed state. */
public final class PinKeyButton implements m3.g_2 {
    public final K.d_2 shape;
    public final float size;

    public PinKeyButton(float size, K.d_2 shape) {
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed = (Integer) obj4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((s.m_2) obj, "$this$Pressable");
        final D2.p state = (D2.p) obj2;
        C.u_2 composer = (C.u_2) obj3;
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Unless bits 0x30 already give the state's status, it is compared here with f or h
        // (chosen by bit 0x40); 32 marks it changed and 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty = changed | (((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16);
        }
        // The body runs unless the masked dirty bits equal 144 (nothing changed) and the composer
        // allows skipping; a skipped call only calls V.
        if (composer.S(dirty & 1, (dirty & 0x91) != 144)) {
            final C.e1 background = k.X_2.a(state.a() ? app.theme.ThemeColors.accent : app.theme.ThemeColors.surface, l.d_2.k(140, 2, app.theme.Easings.standard), "pin-key", composer);
            O.m_2 sized = androidx.compose.foundation.layout.a_2.q(O.j_2.a, this.size, 48);
            boolean backgroundChanged = composer.f(background);
            Object rememberedValue = composer.P();
            // The remembered object is rebuilt only when the background state instance changes or
            // nothing has been stored yet.
            if (backgroundChanged || rememberedValue == C.n_2.a) {
                rememberedValue = new app.personalize.StateReader(background, 7);
                composer.l0(rememberedValue);
            }
            final O.m_2 source = D2.H_2.d(sized, (m3.a_2) rememberedValue, 12);
            k0.B_2 measurePolicy = s.j_2.d(O.b_2.m);
            long elementHash = composer.T;
            // Folds the 64-bit hash into an int by XOR-ing its two halves; it is written only for
            // a new node or when the stored value differs.
            final int i = (int) (elementHash >>> 32 ^ elementHash);
            C.w0_2 currentCompositionLocalMap = composer.l();
            final O.m_2 modifier = z0.r_2.b(composer, source);
            final m0.w_2 nodeFactory = m0.e_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            C.b_2.y(composer, measurePolicy, m0.e_2.e);
            C.b_2.y(composer, currentCompositionLocalMap, m0.e_2.d);
            final m0.d_2 reuseSlots = m0.e_2.f;
            if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), Integer.valueOf(i))) {
                A.l_2.I(i, composer, i, reuseSlots);
            }
            C.b_2.y(composer, modifier, m0.e_2.c);
            long color = state.a() ? app.theme.ThemeColors.onAccent : app.theme.ThemeColors.onSurface;
            V.t_2 colorFilter = new V.t_2(color);
            shape.e(colorFilter, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
