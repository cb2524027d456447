// A merged R8 facade of kotlin top-level functions (ResultKt, CollectionsKt, SetsKt, IntrinsicsKt, and one velocity-tracker helper) under its R8 name.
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

    /** CollectionsKt.listOf(element). */
    public static List P(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** CollectionsKt.listOfNotNull(elements). */
    public static List R(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** CollectionsKt.build (the end of buildList). */
    public static List j(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }

    /** CollectionsKt.getLastIndex. */
    public static int I(List items) {
        return items.size() - 1;
    }

    /** SetsKt.setOf(element). */
    public static java.util.Set e0(Object item) {
        return java.util.Collections.singleton(item);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void g0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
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
