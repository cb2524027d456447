// kotlin.text.StringsKt (replace / toIntOrNull) under its R8 name.
package v3;

public final class o_2 {
    private o_2() {
    }

    public static String V(String s, String old, String replacement) {
        return kotlin.text.StringsKt.replace(s, old, replacement, false);
    }

    public static Integer Y(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
