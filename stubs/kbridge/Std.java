// Readable kotlin stdlib top-level functions (Intrinsics, ResultKt, CollectionsKt, StringsKt, MathKt, RangesKt, PreconditionsKt) that the decompiled files call under several facade names; each facade name in stubs/ extends this class.
package kbridge;

import java.util.*;

public class Std {
    protected Std() {
    }

    // kotlin.jvm.internal.Intrinsics
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNull(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }

    public static void checkNotNullParameter(Object o, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name);
    }

    public static void checkParameter(Object o, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name);
    }

    public static void notNull(Object o, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name);
    }

    public static void checkNotNullExpressionValue(Object o, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static void checkExpression(Object o, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(o, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    // kotlin.ResultKt
    public static Object createFailure(Throwable t) {
        return kbridge.Results.failure(t);
    }

    public static Object failure(Throwable t) {
        return kbridge.Results.failure(t);
    }

    public static void throwOnFailure(Object result) {
        kbridge.Results.throwOnFailure(result);
    }

    // kotlin.collections
    public static int collectionSizeOrDefault(Iterable items, int dflt) {
        return kbridge.Coll.sizeOr(items, dflt);
    }

    public static int sizeOrDefault(Iterable items, int dflt) {
        return kbridge.Coll.sizeOr(items, dflt);
    }

    public static int sizeOr(Iterable items, int dflt) {
        return kbridge.Coll.sizeOr(items, dflt);
    }

    public static List flatten(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }

    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }

    public static ArrayList plus(Collection items, Object more) {
        return kbridge.Coll.plus(items, more);
    }

    public static Object firstOrNull(Iterable items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    /**
     * The index comes first here, the reverse of Kotlin's getOrNull(list, index); the result is
     * the same, null when the index is outside the list.
     */
    public static Object getOrNull(int index, List items) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static List takeLast(List items, int n) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /**
     * Kotlin's takeLast with the count given first; Kotlin itself has only the list-first form.
     */
    public static List takeLast(int n, List items) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    /**
     * Another name for takeLast with the count first; Kotlin's stdlib has no keepLast.
     */
    public static List keepLast(int n, List items) {
        return kotlin.collections.CollectionsKt.takeLast(items, n);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        return kbridge.Coll.join(items, separator, prefix, postfix, transform, defaults);
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static List listOfOne(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOfArray(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static int lastIndex(List items) {
        return items.size() - 1;
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Object... pairs) {
        return kbridge.Coll.mapOf(pairs);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // kotlin.text
    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return kotlin.text.StringsKt.toLongOrNull(s);
    }

    public static String replace(String s, String old, String replacement) {
        return kotlin.text.StringsKt.replace(s, old, replacement, false);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String substringAfter(String s, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(s, delimiter, s);
    }

    public static String take(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return kotlin.text.StringsKt.take(s, n);
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static List split(CharSequence s, char[] delimiters, int defaults) {
        return kbridge.Coll.split(s, delimiters, defaults);
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String trimIndent(String s) {
        return kotlin.text.StringsKt.trimIndent(s);
    }

    // kotlin.math, kotlin.ranges, kotlin.comparisons
    public static int roundToInt(float f) {
        return kotlin.math.MathKt.roundToInt(f);
    }

    public static int roundToInt(double d) {
        return kotlin.math.MathKt.roundToInt(d);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Comparable coerceAtMost(Comparable value, Comparable max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    /** The two-argument form the decompiled files call coerceIn: the value limited to at most the bound. */
    public static Comparable coerceIn(Comparable value, Comparable max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // kotlin.PreconditionsKt
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
