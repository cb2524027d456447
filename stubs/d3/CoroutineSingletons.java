// kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED under the name the decompiled files use.
package d3;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
