/*
 * The settings panels' focus effect: once the panel is shown with focus asked for
 * (kind 1: the panel is active; kind 2: the guard health screen opened with focus), it moves
 * focus to the requester's row.
 */
package app.personalize;

public final class ShowRepairSetup extends e3.i_2 implements m3.e_2 {
    public final boolean focus;
    public final T.t_2 requester;
    public final int kind;

    public ShowRepairSetup(boolean focus, T.t_2 requester, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.focus = focus;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return ((ShowRepairSetup) l((kotlin.coroutines.Continuation) continuation, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new ShowRepairSetup(focus, requester, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        if (focus) {
            requester.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
