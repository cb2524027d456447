// kotlin.text.StringsKt (merged facade) under its R8 name.
package v3;

public final class h_2 {
    private h_2() {
    }

    public static boolean k0(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence w0(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String v0(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static java.util.List p0(CharSequence s, char[] delimiters, int defaults) {
        return kbridge.Coll.split(s, delimiters, defaults);
    }

    public static String t0(String s, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }

    public static boolean b0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }
}
