/* Stands for a derived state's record of dependencies: the value each state had when read. */
package app.collection;

import java.util.IdentityHashMap;
import java.util.Map;

public class StateRecord {
    public final Map<Object, Object> values = new IdentityHashMap<>();

    public Object get(Object state) { return values.get(state); }
}
