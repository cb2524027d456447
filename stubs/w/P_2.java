/* Stands for a lazy layout item's measured placement: e = its placeables under its R8 name. */
package w;

public class P_2 {
    public k0.W_2 e;
}
