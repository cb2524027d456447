/* Stands for the drag detectors' default touch slop (a), in pixels under its R8 name. */
package o;

public final class v_2 {
    private v_2() {}

    public static final float a = 18f;
}
