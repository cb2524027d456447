// The boxed kotlin.Result (its value is the success value or a Failure) under the name the decompiled files use.
package app.lang;

public final class ResultKt {
    public final Object value;

    public ResultKt(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof core.Failure ? value.toString() : "Success(" + value + ")";
    }
}
