/*
 * Stands for a remember outside composition (a draw-time cache): the value made for a key is kept
 * and handed out again while the key is among the last few used.
 */
package ui.effects;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Remember {
    private Remember() {}

    private static final Map<Object, Object> CACHE = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) { return size() > 16; }
    };

    public static synchronized Object remember(Object key, Function0<?> factory) {
        return CACHE.computeIfAbsent(key, k -> factory.invoke());
    }
}
