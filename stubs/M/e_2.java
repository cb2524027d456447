/* Stands for a numbered snapshot record (R8 name): an id, the record it wraps, and what it reports to. */
package M;

public class e_2 {
    public final long id;
    public final l_2 record;
    public final Object observer;

    public e_2(long id, l_2 record, Object observer) {
        this.id = id;
        this.record = record;
        this.observer = observer;
    }
}
