// kotlin.coroutines.jvm.internal.ContinuationImpl under the name the decompiled files use.
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kbridge.AnyContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
