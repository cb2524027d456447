/*
 * Three-argument composable body that receives an image state and draws a tile through a callback.
 * It uses two remembered slots in a fixed order. The first holds a derived image, recomputed when
 * the incoming state or the presence of an icon changes. The second holds a TileDrawer, rebuilt
 * when any of its six inputs change, and that drawer is handed to h2.g_2.d.
 */
package app.wallpaper;

public final class ComposeEffectLambda implements m3.f_2 {
    public final V.h_2 icon;
    public final m3.a_2 onStart;
    public final m3.a_2 onEnd;
    public final float width;
    public final m3.a_2 content;

    public ComposeEffectLambda(float width, V.h_2 icon, m3.a_2 start, m3.a_2 end, m3.a_2 content) {
        this.icon = icon;
        this.onStart = start;
        this.onEnd = end;
        this.width = width;
        this.content = content;
    }

    @Override
    public final Object e(Object o1, Object o2, Object o3) {
        V.h_2 state = (V.h_2) o1;
        C.u_2 composer = (C.u_2) o2;
        ((Integer) o3).getClass();

        V.h_2 imageState = this.icon;
        boolean iconMissing = imageState == null;
        boolean stateChanged = composer.f(state);
        // A plain | is used instead of ||, so both checks run on every pass.
        boolean dirty = composer.g(iconMissing) | stateChanged;

        // the derived image is only computed when no icon was given
        Object derivedState = composer.P();
        C.d0_2 emptyMarker = C.n_2.a;
        // The slot is recomputed when an input changed or when it still holds the empty marker.
        if (dirty || derivedState == emptyMarker) {
            if (state != null) {
                // With no icon and a non-null state, processImage(state) is remembered. If an icon
                // was given, or the state is null, null is remembered.
                V.h_2 iconFilteredState = imageState == null ? state : null;
                derivedState = iconFilteredState != null ? ImageTileKt.processImage(iconFilteredState) : null;
            } else {
                derivedState = null;
            }
            composer.l0(derivedState);
        }
        V.h_2 derivedState_2 = (V.h_2) derivedState;

        boolean dirty_2 = composer.f(this.onStart);

        dirty_2 |= composer.f(this.onEnd);

        float fillFraction = this.width;
        dirty_2 |= composer.c(fillFraction);

        // The callbacks, width, state, content and derived image are all checked, and any single
        // change rebuilds the drawer. A new derived image therefore also produces a new drawer.
        dirty_2 |= composer.h(state);

        dirty_2 |= composer.f(this.content);

        dirty_2 |= composer.h(derivedState_2);

        boolean dirty_3 = dirty_2;

        Object o5 = composer.P();
        if (dirty_3 || o5 == emptyMarker) {
            o5 = new TileDrawer(this.onStart, this.onEnd, fillFraction, state, derivedState_2, this.content);
            composer.l0(o5);
        }
        m3.c_2 callback = (m3.c_2) o5;

        h2.g_2.d(androidx.compose.foundation.layout.a_2.c, callback, composer, 6);

        return kotlin.Unit.INSTANCE;
    }
}
