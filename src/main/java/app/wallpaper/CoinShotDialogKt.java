/* The kids home's coin shot card: shown while a coin overlay carries a shot, with the shot's action and a close button. */
package app.wallpaper;

public final class CoinShotDialogKt {
    private CoinShotDialogKt() {}

    public static void CoinShotDialog(boolean open, CoinShot shot, fn.Thunk onShot, fn.Thunk onClose, Object composer, int changed) {
        if (!open) return;
        OverlayDialogs.open(composer, "CoinShot", shot != null ? shot.target : null);
        OverlayDialogs.button(composer, "Shot", onShot);
        OverlayDialogs.button(composer, "Close", onClose);
        OverlayDialogs.close(composer);
    }
}
