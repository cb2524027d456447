/* Stands for LazyGridState's layout information: q = orientation under its R8 name. */
package v;

public class n_2 {
    public o.U_2 q = o.U_2.Vertical;
}
