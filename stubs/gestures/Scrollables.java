/* Stands for foundation's rememberScrollableState and scrollable under a readable alias name. */
package gestures;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Scrollables {
    private Scrollables() {}

    /** One real ScrollableState per call site; it always hands on to the latest consumer. */
    public static ScrollableState rememberScrollableState(Function1 consumeScrollDelta, Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == Composer.Companion.getEmpty()) {
            holder = new Function1[1];
            composer.updateRememberedValue(holder);
        }
        Function1[] latest = (Function1[]) holder;
        latest[0] = consumeScrollDelta;
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = ScrollableStateKt.ScrollableState(delta -> (Float) latest[0].invoke(delta));
            composer.updateRememberedValue(state);
        }
        return (ScrollableState) state;
    }

    /**
     * Only records a note, unlike Compose's scrollable: no drag or fling is handled and onFling is
     * ignored.
     */
    public static O.m_2 scrollable(Modifier modifier, ScrollableState state, boolean enabled, Function3 onFling) {
        return enabled ? O.m_2.with(modifier, new headless.Mods.Note("scrollable", state)) : O.m_2.of(modifier);
    }
}
