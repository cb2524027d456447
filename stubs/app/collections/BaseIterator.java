// kotlin.collections.AbstractIterator under the name the decompiled files use.
package app.collections;

public abstract class BaseIterator extends kotlin.collections.AbstractIterator {
}
