// The iterator of kotlin.sequences.FilteringSequence under the name the decompiled files use.
package app.sequence;

public final class SequenceIterator extends app.collections.BaseIterator {
    private final java.util.Iterator source;
    private final FilterSequence filter;

    public SequenceIterator(FilterSequence filter) {
        this.filter = filter;
        this.source = filter.sequence.iterator();
    }

    @Override
    protected void computeNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (((Boolean) filter.predicate.invoke(item)) == filter.sendWhen) {
                setNext(item);
                return;
            }
        }
        done();
    }
}
