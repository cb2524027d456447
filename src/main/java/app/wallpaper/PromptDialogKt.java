/* The kids home's prompt card (viewmodel.PromptOverlay): shown while open; its button closes it. */
package app.wallpaper;

public final class PromptDialogKt {
    private PromptDialogKt() {}

    public static void PromptDialog(boolean open, fn.Thunk onClose, Object composer, int changed) {
        if (!open) return;
        OverlayDialogs.open(composer, "Prompt", null);
        OverlayDialogs.button(composer, "Close", onClose);
        OverlayDialogs.close(composer);
    }
}
