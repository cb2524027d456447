// kotlin.sequences.DistinctIterator under the name the decompiled files use.
package app.sequence;

public final class DistinctIterator extends app.collections.BaseIterator {
    private final java.util.Iterator source;
    private final kotlin.jvm.functions.Function1 keySelector;
    private final java.util.HashSet observed = new java.util.HashSet();

    public DistinctIterator(java.util.Iterator source, kotlin.jvm.functions.Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    protected void computeNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (observed.add(keySelector.invoke(item))) {
                setNext(item);
                return;
            }
        }
        done();
    }
}
