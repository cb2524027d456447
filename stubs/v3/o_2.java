// kotlin.text.StringsKt.replace with ignoreCase false (an R8-outlined call of its default form) under its R8 name.
package v3;

public final class o_2 {
    private o_2() {
    }

    public static String V(String s, String old, String replacement) {
        return kotlin.text.StringsKt.replace(s, old, replacement, false);
    }
}
