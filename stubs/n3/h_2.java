// kotlin.jvm.internal.FunctionReferenceImpl under its R8 name (a bound function reference).
package n3;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.j = receiver;
    }

    /** The bound receiver (CallableReference.receiver) under its R8 name. */
    public final Object j;
}
