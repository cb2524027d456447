/*
 * Captures every argument of one WallpaperFilmView.wallpaperFilm call so the call can be repeated
 * later with whatever composer is supplied, returning UnitValue.INSTANCE each time.
 */
package app.wallpaper;

import app.core.UnitValue;
import app.dispatch.Dispatch;
import app.functions.SuspendAction;
import app.functions.Supplier;
import app.modifier.PaddingModifier;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.theme.MessageIcon;

public final class WallpaperFilmComposable implements SuspendAction {
	public final String id;
    public final MessageIcon source;
    public final long bufferMs;
    public final boolean loop;
    public final Dispatch resize;
    public final Supplier onReady;
    public final Supplier onEnded;
    public final PaddingModifier modifier;
    /**
     * Changed-flag bits of the original call; invoke sets the lowest bit before passing them
     * through refreshChangedFlags.
     */
    public final int flags;

    public WallpaperFilmComposable(final String id, final MessageIcon source, final long bufferMs, final boolean loop, final Dispatch resize, final Supplier onReady, final Supplier onEnded, final PaddingModifier modifier, final int flags) { 
		this.id = id;
		this.source = source;
		this.bufferMs = bufferMs;
		this.loop = loop;
		this.resize = resize;
		this.onReady = onReady;
		this.onEnded = onEnded;
		this.modifier = modifier;
		this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // Example: stored flags 0x30 become 0x31 before refreshChangedFlags, so the rerun always
        // carries the lowest bit whatever value was stored.
        int changed2 = ComposeHelpers.refreshChangedFlags(flags | 1);
		WallpaperFilmView.wallpaperFilm(id, source, bufferMs, loop, resize, onReady, onEnded, modifier, currentComposer, changed2);
        return UnitValue.INSTANCE;
    }
}
