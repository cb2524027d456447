/*
 * Restart block of ScreensaverScreensKt.AerialContent (kind 2): recomposes it on its own with the
 * arguments it ran with, the change flags marked as forced.
 */
package app.wallpaper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cover.CoverArt;
import app.home.ContentType;
import app.home.HomeViewModel;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentRestartLambda implements kotlin.jvm.functions.Function2 {
    public final HomeViewModel vm;
    public final ContentType contentType;
    public final CoverArt coverColor;
    public final PlayerSources playerSources;
    public final FilmModel filmModel;
    public final Function0 onExitRequest;
    /**
     * The change flags the first call got; each restart derives its flags from these, never from
     * an earlier restart's.
     */
    public final int changed;
    /**
     * Stored but not read by invoke.
     */
    public final int kind;

    public ContentRestartLambda(HomeViewModel vm, ContentType contentType, CoverArt coverColor, PlayerSources playerSources, FilmModel filmModel, Function0 onExitRequest, int changed, int kind) {
        this.vm = vm;
        this.contentType = contentType;
        this.coverColor = coverColor;
        this.playerSources = playerSources;
        this.filmModel = filmModel;
        this.onExitRequest = onExitRequest;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Sets bit 0 before updateChangedFlags, so a changed of 4 goes in as 5; that bit marks the
     * call as forced.
     */
    private static int f(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Hands back every captured argument unchanged, so only the flags differ from the first
        // run.
        ScreensaverScreensKt.AerialContent(vm, contentType, coverColor, playerSources, filmModel, onExitRequest, c, f(changed));
        return Unit.INSTANCE;
    }
}
