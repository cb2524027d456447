/* The kids home's info card (viewmodel.InfoOverlay): shown while open; its button closes it. */
package app.wallpaper;

public final class InfoDialogKt {
    private InfoDialogKt() {}

    public static void InfoDialog(boolean open, fn.Thunk onClose, Object composer, int changed) {
        if (!open) return;
        OverlayDialogs.open(composer, "Info", null);
        OverlayDialogs.button(composer, "Close", onClose);
        OverlayDialogs.close(composer);
    }
}
