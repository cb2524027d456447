// kotlin.collections.IntIterator under the name the decompiled files use.
package Y2;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
