// kotlin.Result.exceptionOrNull under the name the decompiled files use.
package core;

public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return kbridge.Results.exceptionOrNull(result);
    }
}
