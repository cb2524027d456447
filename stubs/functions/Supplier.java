// kotlin.jvm.functions.Function0 under the name the decompiled files use; its member is invoke itself.
package functions;

public interface Supplier extends kotlin.jvm.functions.Function0, m3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
