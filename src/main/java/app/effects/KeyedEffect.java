/* When a launch is pending (pendingPackage), its tile takes focus (kind 4). */
package app.effects;

import java.util.Map;

/**
 * Looks up the requester stored under key and asks it to take focus. The continuation passed in is
 * ignored, and invoke returns at once without suspending.
 */
public final class KeyedEffect implements kotlin.jvm.functions.Function2 {
    public final Object key;
    public final Object requesters;
    public final int kind;

    public KeyedEffect(Object key, Object requesters, Object continuation, int kind) {
        this.key = key;
        this.requesters = requesters;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only a String key with a Map of requesters can lead to a focus request. Any other key
        // (null included), or a key missing from the map, leaves focus unchanged.
        if (key instanceof String && requesters instanceof Map) {
            Object requester = ((Map<?, ?>) requesters).get(key);
            if (requester instanceof T.t_2) ((T.t_2) requester).requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
