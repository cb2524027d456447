// kotlin.jvm.functions.Function1 under the name the decompiled files use; invoke hands on to the files' own member name.
package m3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, app.functions.Action {
    Object a(Object a1);

    @Override
    default Object invoke(Object a1) {
        return a(kbridge.W.in(a1));
    }
}
