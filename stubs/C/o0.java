/* Stands for androidx.compose.runtime.MutableLongState (R8 name): h reads, i writes. */
package C;

public class o0 extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public o0(long value) { super(value); }
    public long h() { return getLongValue(); }
    public void i(long value) { setLongValue(value); }
}
