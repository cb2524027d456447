// java.util.concurrent.ConcurrentHashMap under its desugar_jdk_libs name.
package j$.util.concurrent;

/**
 * Only two of the library's five constructors exist here.
 */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }

    public ConcurrentHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
