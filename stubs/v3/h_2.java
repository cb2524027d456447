// kotlin.text.StringsKt (merged facade) under its R8 name: k0 is isBlank (left in the licence code), p0 and t0 are
// R8-outlined calls of split's and substringBefore's default forms, which no real function has.
package v3;

public final class h_2 {
    private h_2() {
    }

    public static boolean k0(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static java.util.List p0(CharSequence s, char[] delimiters, int defaults) {
        return kbridge.Coll.split(s, delimiters, defaults);
    }

    public static String t0(String s, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(s, delimiter, s);
    }
}
