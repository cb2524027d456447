/*
 * Keeps the values StateMachine.step needs across a suspension. When resumed, invokeSuspend stores the
 * incoming result, flags state and re-enters step with null arguments, passing itself so step can
 * read those values back.
 */
package app.wallpaper;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final app.wallpaper.StateMachine owner;
    public int state;
    public Object result;
    public app.wallpaper.ResumeRequest request;
    public String label;
    public long startTime;
    public kotlinx.coroutines.DisposableHandle handler;

    public ResumableCall(app.wallpaper.StateMachine owner,
                          kotlin.coroutines.jvm.internal.ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object result) {
        this.result = result;
        // set the sign bit before re-entering the state machine
        this.state |= 0x80000000;
        return owner.step(null, null, this);
    }
}
