// kotlin.Result.exceptionOrNull under the name the decompiled files use.
package app.results;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return kbridge.Results.exceptionOrNull(result);
    }
}
