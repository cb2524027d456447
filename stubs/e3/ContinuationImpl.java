// kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: o is invokeSuspend.
package e3;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kbridge.AnyContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }
}
