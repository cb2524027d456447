// kotlin.collections.ArrayDeque under the name the decompiled files use.
package collections;

public class RingBuffer<E> extends Y2.m_2<E> {
}
