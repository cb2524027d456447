/* Stands for foundation-layout's PaddingValues under its R8 name (start, top, end, bottom in dp). */
package u;

public class l_2 {
    public final float start, top, end, bottom;

    public l_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
