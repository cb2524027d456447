/* Stands for SemanticsPropertyReceiver (SemanticsConfiguration): e = set. Headless semantics are recorded, never read by an accessibility service under its R8 name. */
package t0;

import java.util.LinkedHashMap;
import java.util.Map;

public class j_2 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void e(Object key, Object value) { values.put(key, value); }
}
