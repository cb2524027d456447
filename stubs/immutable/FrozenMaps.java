/* Stands for Guava's empty ImmutableMap. */
package immutable;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class FrozenMaps {
    private FrozenMaps() {}

    public static final FrozenMap<Object, Object> EMPTY = new Empty();

    /**
     * remove and clear return quietly here, where Guava's ImmutableMap throws
     * UnsupportedOperationException.
     */
    private static final class Empty extends AbstractMap<Object, Object> implements FrozenMap<Object, Object> {
        @Override public Set<Entry<Object, Object>> entrySet() { return Collections.emptySet(); }
    }
}
