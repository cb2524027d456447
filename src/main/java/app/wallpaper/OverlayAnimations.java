/* The two fades of the kids home (PlayerStateKt.rememberOverlayAnimations): primary for the home's own rows and grid, secondary for the clock. */
package app.wallpaper;

import ui.animation.CoverSpec;

public final class OverlayAnimations {
    public final CoverSpec primary;
    public final CoverSpec secondary;

    public OverlayAnimations(CoverSpec primary, CoverSpec secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
