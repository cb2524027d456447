/* Stands for androidx.compose.runtime.MutableFloatState (R8 name): i writes. */
package C;

public class m0_2 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public m0_2(float value) { super(value); }
    public void i(float value) { setFloatValue(value); }
}
