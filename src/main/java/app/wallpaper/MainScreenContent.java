/*
 * The surface content of the kids home (ScreensaverScreensKt.MainScreen): a box filling the screen
 * whose constraints size the face, ScreensaverContent2, which gets every value MainScreen worked
 * out. The launch callback is handed on as the grid's two-argument callback, made once.
 */
package app.wallpaper;

import app.coins.BlockState;
import app.home.ContentType;
import app.home.HomeViewModel;
import app.state.Composer;
import java.util.HashMap;
import java.util.List;
import ui.animation.CoverSpec;
import ui.lambda.ComposableLambdas;

/**
 * Holds no composer state itself; the face is built once in the constructor, and each invoke wraps
 * that same instance, so recompositions reuse it.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ScreensaverContent2 face;

    public MainScreenContent(List apps, HomeViewModel vm, ContentType contentType, PlayerSources playerSources, FilmModel filmModel,
            CoverSpec overlayPrimary, CoverSpec overlaySecondary, boolean hasFilm, boolean restrictionsEnabled,
            boolean alternateOverlayVisible, boolean isScheduledLocked, float bagPercentageLeft, HashMap requesters,
            boolean homeVisible, String closeAgentHintLabel, String closeAgentDisabledLabel, kotlin.jvm.functions.Function2 onLaunch,
            boolean emergencyLockExpired, boolean scheduleLocked, ui.focus.Dispatch screenFocus, String tertiaryLabel,
            String bagActionLabel, BlockState emergencyConfig, app.state.MutableState time, app.state.MutableState openView,
            app.state.MutableState focusMode, app.state.MutableState opened) {
        // A bound method reference reads onLaunch now, so a null onLaunch throws here at
        // construction, and the same adapter object serves every later composition.
        fn.BiCallback onAction = onLaunch::invoke;
        // Arguments keep MainScreen's order, with onAction standing where onLaunch was.
        this.face = new ScreensaverContent2(apps, vm, contentType, playerSources, filmModel, overlayPrimary, overlaySecondary, hasFilm,
                restrictionsEnabled, alternateOverlayVisible, isScheduledLocked, bagPercentageLeft, requesters, homeVisible,
                closeAgentHintLabel, closeAgentDisabledLabel, onAction, emergencyLockExpired, scheduleLocked, screenFocus, tertiaryLabel,
                bagActionLabel, emergencyConfig, time, openView, focusMode, opened);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The changed argument is ignored; the box call gets flags 0 whatever the caller passed.
        Composer composer = (Composer) composerArg;
        // The key is a constant, so each recomposition finds the same lambda group for face.
        widgets.Widgets.boxWithConstraints(androidx.compose.foundation.layout.a_2.c, null,
                ComposableLambdas.composableLambda(-1370543811, face, composer), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
