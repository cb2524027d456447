/* Stands for a lazy layout's item holder: c = the item's composition slot under its R8 name. */
package w;

public class F_2 {
    public Object c;
}
