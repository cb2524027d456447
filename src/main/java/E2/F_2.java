/* A state reader under its R8 name (app-own) (kind 7: a pin key's animated background colour): returns the state's value when called. */
package E2;

public final class F_2 implements m3.a_2 {
    public final C.e1 state;
    public final int kind;

    public F_2(C.e1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return state.getValue();
    }
}
