/* Stands for an unchanging map (Guava's ImmutableMap); FrozenMaps.EMPTY is the empty one. */
package immutable;

public interface FrozenMap<K, V> extends java.util.Map<K, V> {}
