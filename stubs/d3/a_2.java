// kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the name the decompiled files use.
package d3;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
