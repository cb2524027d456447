// An R8 name whose library class the decompiled files do not reveal; only the members they use.
package w2;

public class e_2 {
    /** The value handed to the callbacks. */
    public Object a;
    /** The state description set on the semantics. */
    public Object b;
}
