/* Stands for the holder of foundation's default scroll configuration: a under its R8 name. */
package o;

public final class D_2 {
    private D_2() {}

    public static final C_2 a = new C_2();
}
