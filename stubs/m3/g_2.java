// kotlin.jvm.functions.Function4 under the name the decompiled files use; invoke hands on to the files' own member name.
package m3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object k(Object a1, Object a2, Object a3, Object a4);

    @Override
    default Object invoke(Object a1, Object a2, Object a3, Object a4) {
        return k(kbridge.W.in(a1), kbridge.W.in(a2), kbridge.W.in(a3), kbridge.W.in(a4));
    }
}
