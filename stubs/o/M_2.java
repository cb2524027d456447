/* Stands for foundation's scroll helper: a = whether a scroll delta is zero under its R8 name. */
package o;

public final class M_2 {
    private M_2() {}

    public static boolean a(float delta) { return delta == 0f; }
}
