// kotlin.Result.exceptionOrNull under the name the decompiled files use.
package base;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable errorOf(Object result) {
        return kbridge.Results.exceptionOrNull(result);
    }
}
