/* The one state class behind mutableStateOf for the first-commit aliases (see C.q0_2). */
package headless;

public final class StateValue extends C.q0_2<Object> implements app.state.MutableState {
    public StateValue(Object value) { super(value); }
}
