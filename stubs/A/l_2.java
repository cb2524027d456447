// R8 outline helpers under their R8 name: I updates the composite key hash, A reads a grouped string resource, x remembers a new focus requester, r/n/m are draw calls (not drawn headless); v and G are the data-class hashCode step and toString start.
package A;

import androidx.compose.runtime.Composer;

public final class l_2 extends kbridge.Outline {
    private l_2() {
    }

    public static void I(int hash, Composer composer, int value, Object setter) {
        keyHash(hash, composer, value, setter);
    }

    public static String A(Composer composer, int key, int id, Composer reader, boolean unused) {
        return groupString(composer, key, id, reader, unused);
    }

    public static T.t_2 x(Composer composer) {
        return remembered(composer, new T.t_2());
    }

    public static void r(Object... args) {
        draw(args);
    }

    public static void n(Object... args) {
        draw(args);
    }

    public static void m(Object... args) {
        draw(args);
    }

    /** One step of a data-class hashCode: (hash + field.hashCode()) * multiplier. */
    public static int v(int hash, int multiplier, String field) {
        return (hash + field.hashCode()) * multiplier;
    }

    public static StringBuilder G(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The outlined string concatenation. */
    public static String C(String a, String b) {
        return a + b;
    }
}
