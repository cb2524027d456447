/*
 * Stands for foundation-layout's Arrangement under its R8 name: a = Start, b = Top, g = spacedBy.
 * It is also the one implementation of the readable arrangement aliases. Headless nothing is
 * arranged; arrange hands on to the real arrangement (spacedBy without its spacing).
 */
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class f_2 implements layouts.HorizontalArrangement, app.arrange.SpacedArrangement,
        app.layout.SpacedArrangement, arrange.Spacing, app.layout.VerticalArrangement, ui.layout.VerticalArrangement {
    public static final f_2 a = new f_2("Start", 0f, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop());
    public static final f_2 b = new f_2("Top", 0f, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop());
    public static final f_2 CENTER = new f_2("Center", 0f, Arrangement.INSTANCE.getCenter(), Arrangement.INSTANCE.getCenter());
    public static final f_2 SPACE_BETWEEN = new f_2("SpaceBetween", 0f, Arrangement.INSTANCE.getSpaceBetween(), Arrangement.INSTANCE.getSpaceBetween());

    public final String name;
    public final float space;
    private final Arrangement.Horizontal horizontal;
    private final Arrangement.Vertical vertical;

    private f_2(String name, float space, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical) {
        this.name = name;
        this.space = space;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static f_2 g(float space) {
        return new f_2("spacedBy(" + space + ")", space, Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop());
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] out) {
        horizontal.arrange(density, totalSize, sizes, direction, out);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] out) {
        vertical.arrange(density, totalSize, sizes, out);
    }

    @Override public String toString() { return "Arrangement#" + name; }
}
