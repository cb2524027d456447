// kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: l is create (continuation first), o is invokeSuspend.
package e3;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kbridge.AnyContinuation {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value);

    public abstract Object o(Object result);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return l(kbridge.W.cont(completion), kbridge.W.in(value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        // Passes null as the value to l; kotlin's base create(Continuation) throws
        // UnsupportedOperationException.
        return l(kbridge.W.cont(completion), null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }
}
