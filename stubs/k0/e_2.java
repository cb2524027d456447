/* Stands for LayoutCoordinatesKt: h = findRootCoordinates, f = boundsInWindow under its R8 name. */
package k0;

public final class e_2 {
    private e_2() {}

    public static n_2 h(n_2 coordinates) {
        return coordinates;
    }

    public static U.c_2 f(n_2 coordinates) {
        return h(coordinates).j(coordinates, true);
    }
}
