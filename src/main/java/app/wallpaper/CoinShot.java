/* What the coin overlay (viewmodel.CoinOverlay) shows: the kids' lock (app.coins.BlockState) that the coins are to lift. */
package app.wallpaper;

public final class CoinShot {
    public final config.CoinTarget target;

    public CoinShot(config.CoinTarget target) {
        this.target = target;
    }
}
