/*
 * Keeps the values StateMachine.step needs across a suspension. When resumed, o stores the
 * incoming result, flags state and re-enters step with null arguments, passing itself so step can
 * read those values back.
 */
package app.wallpaper;

public final class ResumableCall extends e3.c_2 {
    public final app.wallpaper.StateMachine owner;
    public int state;
    public Object result;
    public app.wallpaper.ResumeRequest request;
    public String label;
    public long startTime;
    public kotlinx.coroutines.DisposableHandle handler;

    public ResumableCall(app.wallpaper.StateMachine owner,
                          e3.c_2 base) {
        super(base);
        this.owner = owner;
    }

    @Override public Object o(Object result) {
        this.result = result;
        // set the sign bit before re-entering the state machine
        this.state |= 0x80000000;
        return owner.step(null, null, this);
    }
}
