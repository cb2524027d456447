/*
 * Fixed bundle of the cover ref, the live holder and the video holder. The constructor rejects
 * null for any of them through checkNotNullParameter, which names the failing parameter.
 */
package app.wallpaper;

import animation.CollectorRef;
import internal.Intrinsics;

public final class PlayerSources {
    public final CollectorRef cover;
    public final LiveHolder live;
    public final FilmHolder video;
    /** The cover ref and the video holder under the names ScreensaverScreensKt reads. */
    public final CoverAlpha alpha;
    public final FilmHolder filmHolder;
    /** The live wallpaper film's state (stopped or not), which the kids home's aerial fills. */
    public final WallpaperState wallpaperState = new WallpaperState();

    public PlayerSources(CollectorRef cover, LiveHolder live, FilmHolder video) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(live, "live");
        Intrinsics.checkNotNullParameter(video, "video");
        this.cover = cover;
        this.live = live;
        this.video = video;
        this.alpha = new CoverAlpha(cover);
        this.filmHolder = video;
    }
}
