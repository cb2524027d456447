/*
 * Composable content blocks for the Home screen, with one class serving three roles picked by
 * which constructor ran. f dispatches on kind and casts payload to the type that constructor
 * stored, so kind and payload must match. The roles are a header with a padding modifier, a pair
 * of toggle rows with a dispatch target, and activity content shown under overridden density
 * values.
 */
package app.wallpaper;

import android.content.Context;
import android.util.DisplayMetrics;

import app.orchard.tv.MainActivity;
import app.screen.ScreenKt;

public final class HomeContentLambda implements m3.e_2 {
    // 0: header, 1: the two toggle rows, otherwise: activity content with scaled density
    public final int kind;
    public final boolean enabled;

    public final Object payload;

    /**
     * The int argument is ignored; kind is always 0 here.
     */
    public HomeContentLambda(int i, O.m_2 paddingModifier, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.payload = paddingModifier;
    }
    public HomeContentLambda(boolean enabled, T.t_2 dispatch) {
        this.kind = 1;
        this.enabled = enabled;
        this.payload = dispatch;
    }

    public HomeContentLambda(MainActivity mainActivity, boolean enabled) {
        this.kind = 2;
        this.payload = mainActivity;
        this.enabled = enabled;
    }


    @Override
    public final Object f(Object composer, Object invoke) {
        switch (this.kind) {
            case 0: {
                HomeHeader.KidsModeHeader(this.enabled, (O.m_2)this.payload, (C.u_2)composer, C.b_2.B(1));
                break; }
            case 1: {
                T.t_2 dispatch = (T.t_2)this.payload;
                C.u_2 composer1 = (C.u_2)composer;
                int changed = (Integer)invoke;
                // When S returns false, V is called instead and no rows are emitted on this pass.
                if (composer1.S(changed & 1, (changed & 0x3) != 0x2)) {
                    String stringResource = h1.u_2.P(0x7F0C00CE, composer1);
                    boolean z = composer1.g(this.enabled);
                    Object value = composer1.P();
                    C.d0_2 empty = C.n_2.a;
                    // The stored action is rebuilt only when enabled has changed or nothing is
                    // stored yet, so the same ProfileModeAction is reused across passes while the
                    // flag stays the same.
                    if (z || value == empty) {
                        value = new ProfileModeAction(0, this.enabled);
                        composer1.l0(value);
                    }
                    HomeScreen.ToggleRow(384, 0, composer1, (app.focus.MutableDispatchBus)dispatch, stringResource, (m3.a_2)value, this.enabled);
                    stringResource = h1.u_2.P(0x7F0C00CC, composer1);
                    // The second row gets the opposite flag and no dispatch target: with enabled
                    // true the first row is on and the second off, and the reverse when enabled is
                    // false.
                    boolean z2 = !this.enabled;
                    boolean z3 = composer1.g(this.enabled);
                    Object value2 = composer1.P();
                    if (z3 || value2 == empty) {
                        value2 = new ProfileModeAction(1, this.enabled);
                        composer1.l0(value2);
                    }
                    HomeScreen.ToggleRow(0, 4, composer1, null, stringResource, (m3.a_2)value2, z2);
                } else {
                    composer1.V();
                }
                break; }
            default: {
                Context context = (MainActivity)this.payload;
                C.u_2 composer2 = (C.u_2)composer;
                int changed = (Integer)invoke;
                if (composer2.S(changed & 1, (changed & 0x3) != 0x2)) {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    float density = ScreenKt.density(displayMetrics);
                    C.f1_2 localDensity = n0.f0_2.h;
                    float fontScale = ((H0.c_2)composer2.j(localDensity)).f();
                    // Screen density from the display metrics is paired with the current font
                    // scale, so only the density changes when localDensity is provided below.
                    H0.d_2 scaledDensity = new H0.d_2(density, fontScale);
                    C.b_2.b(new C.A0_2[]{ScreenKt.LocalFlag.a(this.enabled), localDensity.a(scaledDensity)},
                            K.j_2.e(-349186903, new ContextContent(12, context), composer2), composer2, 56);
                } else {
                    composer2.V();
                }
                break; }
        }
        return kotlin.Unit.INSTANCE;
    }

}
