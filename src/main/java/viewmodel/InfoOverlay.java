/* A screensaver overlay: the Info card. */
package viewmodel;

public final class InfoOverlay implements app.home.ContentType {
    public static final InfoOverlay INSTANCE = new InfoOverlay();

    private InfoOverlay() {}
}
