// kotlin.jvm.functions.Function3 under the name the decompiled files use; invoke hands on to the files' own member name.
package m3;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object a1, Object a2, Object a3);

    @Override
    default Object invoke(Object a1, Object a2, Object a3) {
        return e(kbridge.W.in(a1), kbridge.W.in(a2), kbridge.W.in(a3));
    }
}
