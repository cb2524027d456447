// kotlin.collections.builders.MapBuilder under its R8 name: b is build.
package Z2;

public final class g_2 extends java.util.LinkedHashMap {
    public java.util.Map b() {
        return java.util.Collections.unmodifiableMap(this);
    }
}
