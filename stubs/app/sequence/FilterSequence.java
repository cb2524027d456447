// kotlin.sequences.FilteringSequence under the name the decompiled files use.
package app.sequence;

public final class FilterSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence sequence;
    public final boolean sendWhen;
    public final kotlin.jvm.functions.Function1 predicate;

    public FilterSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public java.util.Iterator iterator() {
        return new SequenceIterator(this);
    }
}
