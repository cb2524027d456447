/* How an app's launch window looked (background, foreground icon, title), to draw its tile from. */
package app.apps;

import android.graphics.drawable.Drawable;

public final class LaunchRecord {
    public final Drawable background;
    public final Drawable foreground;
    public final String title;

    public LaunchRecord(Drawable background, Drawable foreground, String title) {
        this.background = background;
        this.foreground = foreground;
        this.title = title;
    }
}
