/* Stands for kotlinx.collections.immutable's ImmutableSet (Compose runtime's copy). */
package persistent;

public interface ImmutableSetView<E> extends java.util.Set<E> {}
