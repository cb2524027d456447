/* Stands for androidx.compose.ui.input.pointer.util.VelocityTracker: b and c are the x and y trackers, a the last sample time under its R8 name. */
package J2;

public class k_2 {
    public long a;
    public final h0.d_2 b = new h0.d_2();
    public final h0.d_2 c = new h0.d_2();
}
