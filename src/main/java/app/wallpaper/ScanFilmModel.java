/* The screensaver clock's film model while a source waits to be scanned: that source. */
package app.wallpaper;

import app.kids.ScanRequest;

public final class ScanFilmModel implements FilmModel {
    public final ScanRequest request;

    public ScanFilmModel(ScanRequest request) {
        this.request = request;
    }

    public String title() {
        return request.title;
    }
}
