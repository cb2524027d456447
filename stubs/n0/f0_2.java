/*
 * Stands for ui's composition locals under their R8 name (CompositionLocalsKt): h = LocalDensity,
 * i = LocalFocusManager. The real locals cannot hold these alias types (the real FocusManager
 * has mangled members), so these are the composer's own locals; unless provided, h gives the
 * system display's density and font scale and i a focus manager that does nothing by itself.
 */
package n0;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class f0_2 {
    private f0_2() {}

    public static final C.f1_2<H0.c_2> h = new C.f1_2<>(() -> {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new H0.d_2(dm.density, Resources.getSystem().getConfiguration().fontScale);
    });

    public static final C.f1_2<T.j_2> i = new C.f1_2<>(T.j_2::new);
}
