/*
 * The kids home's coin card (viewmodel.CoinOverlay) for the lock it aims at: its row offers coins,
 * opening the quiz (QuizScreensKt.animatedPanel, where right answers earn them) and handing the
 * lock to onSelect; its close button dismisses. The quiz stays over the home until its close chip
 * or back closes it, handing onSelect no lock.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class CoinDialogKt {
    private CoinDialogKt() {}

    public static void CoinDialog(config.CoinTarget target, boolean open, fn.Callback onSelect, fn.Thunk onDismiss, Object composer, int changed) {
        app.state.UiComposer c = (app.state.UiComposer) composer;
        Object slot = c.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            c.updateRememberedValue(slot);
        }
        MutableState<Boolean> quiz = (MutableState<Boolean>) slot;
        if (open) {
            OverlayDialogs.open(composer, "Coins", target);
            OverlayDialogs.button(composer, "Coins", () -> {
                quiz.setValue(true);
                return onSelect.invoke(target);
            });
            OverlayDialogs.button(composer, "Close", onDismiss);
            OverlayDialogs.close(composer);
        }
        m3.a_2 onClose = () -> {
            quiz.setValue(false);
            return onSelect.invoke(null);
        };
        QuizScreensKt.animatedPanel(quiz.getValue(), onClose, c, 0);
    }
}
