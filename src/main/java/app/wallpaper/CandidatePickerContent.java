/*
 * The body of HomeScreen.CandidatePicker (AnimatedVisibility content): the candidates found, a
 * progress mark while loading, and the two actions: start (a new search) and pair.
 */
package app.wallpaper;

import app.settingsui.Rows;
import java.util.List;

public final class CandidatePickerContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final List candidates;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onPair;

    /**
     * The callbacks arrive as Object and are cast at once, so anything other than a Function0
     * fails when the content is built, not on the first press.
     */
    public CandidatePickerContent(List candidates, boolean loading, Object onStart, Object onPair) {
        this.candidates = candidates;
        this.loading = loading;
        this.onStart = (kotlin.jvm.functions.Function0) onStart;
        this.onPair = (kotlin.jvm.functions.Function0) onPair;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Every node added after this becomes a child of "Dialog" until the closeNode at the end,
        // so the open and the close must stay paired.
        headless.Tree.openNode(composer, "Dialog");
        // The progress mark comes before the candidates, so it sits above the list while loading
        // is true.
        if (loading) headless.Tree.leaf(composer, "Progress", null);
        // Each candidate becomes a Text leaf through String.valueOf, so a null entry reads "null".
        // An empty list adds no leaves, leaving only the two actions.
        for (Object candidate : candidates) headless.Tree.leaf(composer, "Text", String.valueOf(candidate));
        // The option passes a value in, but the lambda drops it and just calls onStart; onPair
        // below works the same way.
        Rows.option(c, "onStart", false, (kotlin.jvm.functions.Function1<Object, Object>) v -> onStart.invoke(), null);
        Rows.option(c, "onPair", false, (kotlin.jvm.functions.Function1<Object, Object>) v -> onPair.invoke(), null);
        headless.Tree.closeNode(composer);
        return kotlin.Unit.INSTANCE;
    }
}
