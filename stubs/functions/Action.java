// kotlin.jvm.functions.Function1 under the name the decompiled files use; implementers override invoke or apply.
package functions;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
    /** Some files implement this name as apply, others as invoke: each hands on to the other. */
    default Object apply(Object a1) {
        return invoke(a1);
    }

    @Override
    default Object invoke(Object a1) {
        return apply(a1);
    }
}
