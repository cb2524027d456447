// kotlin.jvm.internal.Intrinsics under its R8 name: a areEqual, b checkNotNull, d checkNotNullExpressionValue, e checkNotNullParameter, j throwUninitializedPropertyAccessException.
package n3;

public class j_2 {
    protected j_2() {
    }

    public static boolean a(Object x, Object y) {
        return java.util.Objects.equals(x, y);
    }

    public static void b(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }

    public static void d(Object o, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static void e(Object o, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name);
    }

    public static void j(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
