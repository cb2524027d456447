// kotlin.ResultKt (createFailure/exceptionOrNull/throwOnFailure) for the Failure names of stubs/ and the real kotlin.Result.Failure alike.
package kbridge;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable t) {
        return new X2.j_2(t);
    }

    /**
     * Unlike kotlin.Result, which knows only its own Failure, a core.Failure also yields its
     * exception here.
     */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof core.Failure) return ((core.Failure) result).exception;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }

    public static void throwOnFailure(Object result) {
        Throwable t = exceptionOrNull(result);
        if (t != null) Results.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
