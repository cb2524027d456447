// kotlin.jvm.functions.Function0 under the name the decompiled files use; invoke hands on to the files' own member name.
package fn;

public interface Thunk extends kotlin.jvm.functions.Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
