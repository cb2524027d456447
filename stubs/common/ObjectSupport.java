// R8 outline helpers of data-class hashCode/toString under the name the decompiled files use.
package common;

public final class ObjectSupport {
    private ObjectSupport() {
    }

    /** One step of a data-class hashCode: (acc + Float.hashCode(f)) * m. */
    public static int hashFloat(float f, int acc, int m) {
        return (Float.hashCode(f) + acc) * m;
    }

    /** One step of a data-class hashCode: (acc + s.hashCode()) * m. */
    public static int hashString(int acc, int m, String s) {
        return (acc + s.hashCode()) * m;
    }

    /** The start of a data-class toString. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
