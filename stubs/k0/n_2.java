/* Stands for androidx.compose.ui.layout.LayoutCoordinates: A = size (packed), j = localBoundingBoxOf, c = localToRoot. Headless nothing is placed, so no coordinates are ever handed out under its R8 name. */
package k0;

public abstract class n_2 {
    public abstract long A();

    public abstract U.c_2 j(n_2 source, boolean clipBounds);

    public abstract long c(long relativeToLocal);
}
