/* Stands for DelegatableNodeKt: t = requireLayoutNode, s = requireLayoutCoordinates; headless nothing is attached, so both fail as they do for an unattached node under its R8 name. */
package m0;

public final class j_2 {
    private j_2() {}

    public static D_2 t(Object node) {
        throw new IllegalStateException("headless: there is no layout node tree");
    }

    public static k0.n_2 s(Object node) {
        throw new IllegalStateException("headless: there is no layout node tree");
    }
}
