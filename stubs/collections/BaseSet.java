// kotlin.collections.AbstractSet under the name the decompiled files use.
package collections;

public abstract class BaseSet extends kotlin.collections.AbstractSet {
    protected BaseSet() {
    }
}
