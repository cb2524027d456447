/* The kids home's coin card (viewmodel.CoinOverlay) for the lock it aims at: its row hands the lock to onSelect, its close button dismisses. */
package app.wallpaper;

public final class CoinDialogKt {
    private CoinDialogKt() {}

    public static void CoinDialog(config.CoinTarget target, boolean open, fn.Callback onSelect, fn.Thunk onDismiss, Object composer, int changed) {
        if (!open) return;
        OverlayDialogs.open(composer, "Coins", target);
        OverlayDialogs.button(composer, "Coins", () -> onSelect.invoke(target));
        OverlayDialogs.button(composer, "Close", onDismiss);
        OverlayDialogs.close(composer);
    }
}
