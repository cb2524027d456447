// kotlin.collections.ArraysKt.copyInto under the name the decompiled files use.
package collectionutil;

public final class OptionListFactory {
    private OptionListFactory() {
    }

    /** ArraysKt.copyInto(src, dst, destinationOffset, 0, endIndex) with the start index left at its default. */
    public static Object[] copyRangeDefault(int destinationOffset, int endIndex, int defaults, Object[] src, Object[] dst) {
        System.arraycopy(src, 0, dst, destinationOffset, endIndex);
        return dst;
    }

    /** ArraysKt.copyInto(src, dst, destinationOffset, startIndex, endIndex). */
    public static Object[] copyRange(int destinationOffset, int startIndex, int endIndex, Object[] src, Object[] dst) {
        System.arraycopy(src, startIndex, dst, destinationOffset, endIndex - startIndex);
        return dst;
    }
}
