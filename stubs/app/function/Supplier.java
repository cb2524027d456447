// kotlin.jvm.functions.Function0 under the name the decompiled files use; invoke hands on to the files' own member name.
package app.function;

public interface Supplier extends kotlin.jvm.functions.Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
