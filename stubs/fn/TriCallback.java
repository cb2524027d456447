// kotlin.jvm.functions.Function3 under the name the decompiled files use; invoke hands on to the files' own member name.
package fn;

public interface TriCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object accept(Object a1, Object a2, Object a3);

    @Override
    default Object invoke(Object a1, Object a2, Object a3) {
        return accept(kbridge.W.in(a1), kbridge.W.in(a2), kbridge.W.in(a3));
    }
}
