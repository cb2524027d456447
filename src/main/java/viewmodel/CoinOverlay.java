/* A screensaver overlay: a coin shot (shot) on its way to the wallet. */
package viewmodel;

public final class CoinOverlay implements app.home.ContentType {
    public final app.wallpaper.CoinShot shot;

    public CoinOverlay(app.wallpaper.CoinShot shot) {
        this.shot = shot;
    }
}
