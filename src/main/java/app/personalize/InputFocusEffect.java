/*
 * The inputs list's focus effect: while the list is shown with focus, focus goes to the
 * first input's row, or to the settings row when there are no inputs.
 */
package app.personalize;

import app.home.HomeViewModel;
import java.util.List;

/**
 * Coroutine block for the inputs list's focus effect. Each run goes through l, which makes a fresh
 * copy bound to the caller's continuation, so the captured values stay fixed for that run.
 */
public final class InputFocusEffect extends e3.i_2 implements m3.e_2 {
    public final boolean visible;
    public final boolean hasFocus;
    public final List<?> sources;
    public final HomeViewModel viewModel;
    public final T.t_2 settingsFocus;
    public final T.t_2 firstFocus;
    public final int kind;

    public InputFocusEffect(boolean visible, boolean hasFocus, List<?> sources, HomeViewModel viewModel,
                            T.t_2 settingsFocus, T.t_2 firstFocus, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches f, which takes a scope and a continuation.
        super(2, continuation);
        this.visible = visible;
        this.hasFocus = hasFocus;
        this.sources = sources;
        this.viewModel = viewModel;
        this.settingsFocus = settingsFocus;
        this.firstFocus = firstFocus;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        return ((InputFocusEffect) l((kotlin.coroutines.Continuation) continuation, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // The scope value is dropped; the copy keeps every captured field and takes only the new
        // continuation.
        return new InputFocusEffect(visible, hasFocus, sources, viewModel, settingsFocus, firstFocus, continuation, kind);
    }

    @Override
    public Object o(Object result) {
        // Both flags must hold, or nothing moves. With three inputs, focus goes to firstFocus;
        // with none, it goes to settingsFocus.
        if (visible && hasFocus) {
            (sources.isEmpty() ? settingsFocus : firstFocus).requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
