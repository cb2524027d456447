// kotlin.ResultKt under its R8 name: a is exceptionOrNull.
package X2;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return kbridge.Results.exceptionOrNull(result);
    }
}
