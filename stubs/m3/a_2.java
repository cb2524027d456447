// kotlin.jvm.functions.Function0 under the name the decompiled files use; invoke hands on to the files' own member name.
package m3;

public interface a_2 extends kotlin.jvm.functions.Function0, app.functions.Supplier {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
