// kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference) under the name the decompiled files use.
package runtime;

public abstract class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
