/* The wallpaper preview as the ambient layer's source: its title. */
package app.wallpaper;

import app.aerial.Preview;

public final class PreviewSource implements AmbientSource {
    public final Preview preview;

    public PreviewSource(Preview preview) {
        this.preview = preview;
    }

    @Override
    public String describe() {
        return preview.title;
    }
}
