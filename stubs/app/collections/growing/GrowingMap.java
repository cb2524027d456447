// kotlin.collections.builders.MapBuilder under the name the decompiled files use.
package app.collections.growing;

public final class GrowingMap extends java.util.LinkedHashMap {
    public java.util.Map build() {
        return java.util.Collections.unmodifiableMap(this);
    }
}
