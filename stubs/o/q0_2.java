/* Stands for foundation's ScrollScope over a ScrollingLogic (a) under its R8 name. */
package o;

public class q0_2 {
    public s0_2 a = new s0_2();
}
