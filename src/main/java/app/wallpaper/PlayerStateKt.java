/*
 * The kids home's players and fades. rememberPlayerSources keeps one set for the screen: the
 * cover's alpha (0 until a film shows), the live input's holder and the video wallpaper's holder,
 * each the process's current one (LiveHolder.instance, FilmHolder.instance) until the screen goes
 * (DisposeAction kinds 0 and 1). rememberOverlayAnimations fades the home's rows and grid out
 * while a film plays behind them, and the clock in.
 */
package app.wallpaper;

import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import ui.animation.AnimationSpecs;
import ui.animation.CoverSpec;
import ui.animation.FloatAnimations;
import app.theme.Easings;

public final class PlayerStateKt {
    private PlayerStateKt() {}

    public static PlayerSources rememberPlayerSources(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            LiveHolder live = new LiveHolder();
            FilmHolder video = new FilmHolder();
            LiveHolder.instance = live;
            FilmHolder.instance = video;
            slot = new PlayerSources(new animation.CollectorRef(0.0F), live, video);
            composer.updateRememberedValue(slot);
        }
        PlayerSources sources = (PlayerSources) slot;
        ComposeHelpers.disposableEffect(sources.live, (kotlin.jvm.functions.Function1<Object, Object>) scope -> new DisposeAction(0, sources.live), composer);
        ComposeHelpers.disposableEffect(sources.video, (kotlin.jvm.functions.Function1<Object, Object>) scope -> new DisposeAction(1, sources.video), composer);
        return sources;
    }

    public static OverlayAnimations rememberOverlayAnimations(boolean hasFilm, Composer composer) {
        snap.SnapState<Float> home = FloatAnimations.animateFloat(hasFilm ? 0.0F : 1.0F, AnimationSpecs.tween(600, 0, Easings.STANDARD),
                "home-overlay", composer, 0);
        snap.SnapState<Float> clock = FloatAnimations.animateFloat(hasFilm ? 1.0F : 0.0F, AnimationSpecs.tween(600, 0, Easings.STANDARD),
                "clock-overlay", composer, 0);
        return new OverlayAnimations(fade(home), fade(clock));
    }

    private static CoverSpec fade(snap.SnapState<Float> state) {
        return new CoverSpec() {
            @Override
            public Object invoke() {
                return state.getValue();
            }
        };
    }
}
