/* Reads a state's value when called (kind 5: a quiz option's animated background colour; kind 7: a PIN key's), so it is read at draw time. */
package app.personalize;

public final class StateReader implements m3.a_2 {
    public final C.e1 state;
    public final int kind;

    public StateReader(C.e1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return state.getValue();
    }
}
