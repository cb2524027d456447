/* Stands for BoxWithConstraintsScope under its R8 name: a = align, b = maxHeight, c = maxWidth
 * (in dp). Headless, the constraints are the screen's size from the context's display metrics. */
package androidx.compose.foundation.layout;

import O.m_2;
import android.util.DisplayMetrics;
import androidx.compose.ui.Modifier;

public interface c_2 extends s.m_2 {
    default m_2 a(Modifier modifier, Object alignment) { return m_2.of(modifier); }

    float b();

    float c();

    static c_2 of(android.content.Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float height = dm.heightPixels / dm.density, width = dm.widthPixels / dm.density;
        return new c_2() {
            @Override public float b() { return height; }
            @Override public float c() { return width; }
        };
    }
}
