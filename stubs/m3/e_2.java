// kotlin.jvm.functions.Function2 under the name the decompiled files use; invoke hands on to the files' own member name.
package m3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object a1, Object a2);

    @Override
    default Object invoke(Object a1, Object a2) {
        return f(kbridge.W.in(a1), kbridge.W.in(a2));
    }
}
