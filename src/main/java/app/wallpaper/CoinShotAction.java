/* The coin shot card's button (kind 1), with the overlay it shows. Nothing in the code says more of it, so it does nothing. */
package app.wallpaper;

public final class CoinShotAction implements fn.Thunk {
    public final viewmodel.CoinOverlay overlay;
    public final int kind;

    public CoinShotAction(viewmodel.CoinOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
