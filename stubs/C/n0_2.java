/* Stands for androidx.compose.runtime.MutableIntState (R8 name): h reads, i writes. */
package C;

public class n0_2 extends app.state.MutableIntHolder {
    public n0_2(int value) { super(value); }
    public int h() { return getIntValue(); }
    public void i(int value) { setIntValue(value); }
}
