/* Stands for a slot group's extra record: the offset of its data. */
package holders;

public class ExtraEntry<T> {
    public final int offset;
    public final T value;
    public ExtraEntry(int offset, T value) { this.offset = offset; this.value = value; }
}
