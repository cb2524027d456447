// A merged R8 facade of kotlin top-level functions (ResultKt, CollectionsKt, IntrinsicsKt, and one velocity-tracker helper) under its R8 name.
// What is left has no real function to call instead: h0 and u also take the Failure names of stubs/, j ends a buildList
// whose builder is not the library's, t takes its arguments in another order, M is called from Kotlin, and g is Compose's.
package O2;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class c_2 {
    private c_2() {
    }

    /** ResultKt.throwOnFailure. */
    public static void h0(Object result) {
        kbridge.Results.throwOnFailure(result);
    }

    /** ResultKt.createFailure. */
    public static Object u(Throwable t) {
        return kbridge.Results.failure(t);
    }

    /** CollectionsKt.build (the end of buildList). */
    public static List j(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    /**
     * VelocityTrackerKt.addPointerInputChange. The headless tree delivers no pointer input (the
     * TV is driven by keys), so there is never a change to record and nothing is added.
     */
    public static void g(Object tracker, Object change, long offset) {
    }

    /** IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion). */
    @SuppressWarnings("unchecked")
    public static Continuation t(Object receiver, Object completion, Object block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted((kotlin.jvm.functions.Function2) block, receiver, (Continuation) completion);
    }

    /** IntrinsicsKt.intercepted. */
    public static Continuation M(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
