/* Stands for foundation's ScrollableNode: x = its scrolling logic, y = whether the direction is not reversed under its R8 name. */
package o;

public class g_2 {
    public s0_2 x = new s0_2();
    public boolean y = true;
}
