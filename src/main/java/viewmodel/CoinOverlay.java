/* A screensaver overlay: a coin shot (shot) on its way to the wallet. */
package viewmodel;

public final class CoinOverlay implements app.home.ContentType {
    public final Object shot;

    public CoinOverlay(Object shot) {
        this.shot = shot;
    }
}
