// String concatenation outline (kotlin.text) under the name the decompiled files use.
package app.text;

public final class Strings {
    private Strings() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
