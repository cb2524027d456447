// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package r1;

public class i_2 {
    /** The animatable that animateFloat drives. */
    public Object j;
}
