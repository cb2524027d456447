/* Stands for androidx.compose.runtime.MutableIntState: a real snapshot int state. */
package app.state;

public class MutableIntHolder extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public MutableIntHolder(int value) { super(value); }
}
