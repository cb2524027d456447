/*
 * A labelled press-scaled button, the composable that ChannelPickerAction variant 0 runs again: its
 * label as the content, enabled and the focus requester handed to the card as actionChip does.
 */
package app.wallpaper;

import app.composable.ComposableLambdas;
import app.functions.Supplier;
import app.input.Dispatch;
import app.personalize.ChoiceButtonContent;
import app.press.PressableKt;
import app.state.Composer;

public final class LabeledButton {
    private LabeledButton() {
    }

    public static void invoke(int flags, int defaults, Composer composer, Dispatch dispatch, String label, Supplier onClick,
            boolean enabled) {
        PressableKt.pressable(onClick, null, enabled, dispatch, 1.04F, null, null,
                ComposableLambdas.composableLambda(76841089, new ChoiceButtonContent(false, label, 2), composer), composer,
                0xc06000, 102);
    }
}
