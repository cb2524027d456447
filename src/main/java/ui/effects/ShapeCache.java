/*
 * Shapes the tiles draw, made once: roundedRect builds a rounded-rectangle outline (its path), and
 * getOrCreate keeps one object per key (TileContent.rememberTileRim keys the rim bitmap by its
 * size, corner, inset and stroke), making it with the factory the first time.
 */
package ui.effects;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ShapeCache {
    private static final Map<Object, Object> cache = new HashMap<>();

    /** A rounded rectangle's outline. */
    public static final class RoundedOutline {
        public final Path path = new Path();
    }

    public static RoundedOutline roundedRect(U.c_2 rect, float cornerRadius, float unused, int mask) {
        RoundedOutline outline = new RoundedOutline();
        outline.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), cornerRadius, cornerRadius, Path.Direction.CW);
        return outline;
    }

    public static synchronized Object getOrCreate(Object key, Function0<?> factory) {
        Object value = cache.get(key);
        if (value == null) {
            value = factory.invoke();
            cache.put(key, value);
        }
        return value;
    }
}
