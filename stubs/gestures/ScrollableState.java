/* Stands for foundation's ScrollableState under a readable alias name: it hands each scroll delta
 * to its consumer, which answers how much it took. Headless only a test or key handler scrolls. */
package gestures;

import kotlin.jvm.functions.Function1;

public final class ScrollableState {
    public final Function1<Float, Float> consumeScrollDelta;

    public ScrollableState(Function1<Float, Float> consumeScrollDelta) {
        this.consumeScrollDelta = consumeScrollDelta;
    }

    public float dispatchRawDelta(float delta) {
        return consumeScrollDelta.invoke(delta);
    }
}
