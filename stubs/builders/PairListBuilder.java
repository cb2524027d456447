/* Stands for the builder that collects (anchor, data) pairs while walking a slot editor's groups. */
package builders;

import java.util.ArrayList;

public class PairListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();
    public final Object source;

    public PairListBuilder(Object source) { this.source = source; }

    public void put(Object key, Object value) {
        items.add(key);
        items.add(value);
    }
}
