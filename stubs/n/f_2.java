/* Stands for the transform gesture loop (a suspend block run by awaitEachGesture) under its R8 name. */
package n;

public final class f_2 {
    public final g_2 state;

    public f_2(g_2 state, Object continuation) { this.state = state; }
}
