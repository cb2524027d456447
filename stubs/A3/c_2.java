// The collector of kotlinx.coroutines.flow distinctUntilChanged under its R8 name.
package A3;

public final class c_2 implements kotlinx.coroutines.flow.FlowCollector, app.coroutine.FlowEmitAction {
    public final Object owner;
    public final Object valueRef;
    public final Object downstream;

    public c_2(Object owner, Object valueRef, Object downstream) {
        this.owner = owner;
        this.valueRef = valueRef;
        this.downstream = downstream;
    }

    /** distinctUntilChanged: values equal to the previous one are dropped, the others passed on. */
    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        n3.s_2 previous = (n3.s_2) valueRef;
        if (previous.j != B3.c_2.b && java.util.Objects.equals(previous.j, value)) return kotlin.Unit.INSTANCE;
        previous.j = value;
        return ((kotlinx.coroutines.flow.FlowCollector) downstream).emit(value, continuation);
    }
}
