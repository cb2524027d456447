// kotlin.jvm.functions.Function2 under the name the decompiled files use; invoke hands on to the files' own member name.
package fn;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object call(Object a1, Object a2);

    @Override
    default Object invoke(Object a1, Object a2) {
        return call(kbridge.W.in(a1), kbridge.W.in(a2));
    }
}
