// kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: o is invokeSuspend.
package e3;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kbridge.AnyContinuation {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return o(result);
    }
}
