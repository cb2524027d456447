// kotlinx.coroutines.intrinsics.CancellableKt under its R8 name.
package C3;

public final class a_2 {
    private a_2() {
    }

    /** resumeCancellableWith(Result.success(value)). */
    @SuppressWarnings("unchecked")
    public static void h(kotlin.coroutines.Continuation continuation, Object value) {
        // A plain resumeWith, with none of the library's dispatch or cancellation check.
        continuation.resumeWith(value);
    }
}
