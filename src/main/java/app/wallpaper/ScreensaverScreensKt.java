/*
 * Builds the home and screensaver screens as composable functions. MainScreen reads restriction,
 * wallet and schedule state from RestrictionStore and picks a FilmModel for the current aerial
 * source. It remembers per-screen state, a map of focus requesters and effect lambdas, then hands
 * everything to a Surface whose content lambda lays out the screen. AerialContent draws the
 * background wallpaper or video and the tile backdrop, while ActionRow, KidsModeHeader,
 * PlaybackTimerCard and StatusItem build the status and card widgets. Every composable brackets
 * its body in a restart group and registers a lambda that re-invokes it with the same arguments,
 * so the composer can redraw it on its own.
 */
package app.wallpaper;

import android.content.Context;

import compose.platform.AndroidCompositionLocals_androidKt;

import app.actions.SimpleAction;
import app.apps.AppEntry;
import app.balance.BalanceKt;
import app.coins.BlockState;
import app.coins.CoinWallet;
import app.coins.RestrictionStore;
import app.coins.SystemAdapter;
import app.coins.Unblocked;
import app.cover.CoverArt;
import app.home.ContentType;
import app.home.HomeViewModel;
import app.home.Idle;
import app.kids.AerialSourceDefaults;
import app.kids.AerialSourceKind;
import app.kids.ScanRequest;
import app.network.ConnectionState;
import app.network.ConnectionStatus;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.state.EmptyMarker;
import app.state.MutableState;
import app.state.ObserverHandle;
import app.state.ReadableState;
import app.theme.Easings;
import app.theme.MessageIcon;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import app.theme.ThemeIcons;
import ui.animation.AnimationSpecs;
import ui.animation.CoverSpec;
import ui.animation.FloatAnimations;
import ui.back.KotlinUtilsKt;
import ui.card.Preconditions;
import ui.compose.ModifierHelpers;
import ui.effects.AnimatedAlphaAction;
import ui.effects.FocusAction;
import ui.effects.ShapeModifiers;
import ui.focus.Dispatch;
import ui.graphics.ColorValue;
import ui.graphics.TileState;
import ui.helpers.ResourceStringResolver;
import ui.lambda.ComposableLambda;
import ui.lambda.ComposableLambdas;
import ui.layout.Arrangements;
import ui.layout.BoxKt;
import ui.layout.ColumnKt;
import ui.layout.RowKt;
import ui.layout.RowLayoutState;
import ui.layout.RowMeasurePolicy;
import ui.layout.VerticalArrangement;
import ui.measure.MeasurePolicy;
import ui.modifier.AlignmentCompanion;
import ui.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.modifier.ModifierCompanion;
import ui.modifier.VerticalAlignment;
import ui.node.ComposeNodeFactory;
import ui.node.LayoutNodeCompanion;
import ui.node.NodeSetter;
import ui.res.CloseableKt;
import ui.shapes.Shapes;
import ui.text.TextStyle;
import ui.weight.FillModifierCompanion;
import ui.widgets.StreamsKt;
import ui.window.CompositionLocals;
import ui.window.WindowInfoImpl;
import util.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import util.intrinsics.Intrinsics;
import util.text.StringsKt;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static composables, one helper and shared size constants; nothing in it depends on an
 * instance.
 */
public abstract class ScreensaverScreensKt {

    public static final float SpacingTiny   = 4;
    public static final float SpacingSmall  = 12;
    public static final float SpacingMedium = 10;
    public static final float SpacingLarge  = 20;
    public static final float IconSize      = 44;
    /** The screensaver clock's distance from the top. */
    public static final float ClockTop      = 32;

    /**
     * Passes the current time, the screensaver flag, the forecast and the film model to
     * ClockOverlay. $dirty keeps two bits per parameter: 4, 32 or 256 when vm, list or filmModel
     * changed, and 2, 16 or 128 when they did not. The body is skipped only when bit 0 is clear
     * and ($dirty & 147) equals 146, meaning all three report unchanged. For example, with
     * $changed 0 and nothing changed, $dirty is 2|16|128 = 146.
     */
    public static final void ForecastSection(HomeViewModel vm, List list, FilmModel filmModel, Composer composer, int $changed) {
        composer.startRestartGroup(702448222);
        int $dirty = (composer.changedInstance(vm) ? 4 : 2) | $changed | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changed(filmModel) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // rememberNow yields a state that holds a LocalDateTime; reading getValue here
            // subscribes this group, so a new time recomposes the overlay.
            ReadableState ldt$delegate = TileBackdropKt.rememberNow(composer);
            ClockOverlayKt.ClockOverlay(vm.isScreensaverMode(), list, (LocalDateTime) ldt$delegate.getValue(), vm.forecast, filmModel, composer,
                    $dirty & 112 | 4096 | ($dirty << 6 & 57344), 0);
        } else {
            // When nothing changed, the group's previous output is kept as is.
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        // A null handle means nothing read inside this group can invalidate it, so no restart
        // lambda is needed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ForecastRestartLambda(vm, list, filmModel, $changed, 2);
        }
    }

    // ── Main screen ───────────────────────────────────────────────────────────

    public static final void MainScreen(HomeViewModel vm, Function2 onLaunch, Function0 onStartScreensaver, Composer composer, int $changed) {
        // Fails fast on null arguments before any composer group is opened, so a failure never
        // leaves a group unbalanced.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onLaunch, "onLaunch");
        Intrinsics.checkNotNullParameter(onStartScreensaver, "onStartScreensaver");
        composer.startRestartGroup(1911260608);
        int $dirty = (composer.changedInstance(vm) ? 4 : 2) | $changed | (composer.changedInstance(onLaunch) ? 32 : 16);
        // The onStartScreensaver slot is compared only when the caller has not already set bits
        // 384 in $changed.
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onStartScreensaver) ? 256 : 128;
        }

        // The body runs unless all three parameter slots say unchanged and bit 0 is clear; see
        // ForecastSection for the bit layout.
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            boolean restrictionsEnabled = RestrictionStore.isRestricted();
            // The app grid shows restricted apps while restrictions are on and allowed apps
            // otherwise.
            List appList = vm.appsFor(restrictionsEnabled ? RestrictionStore.restrictedApps() : RestrictionStore.allowedApps());
            ContentType contentType = vm.getContentType();

            BlockState emergencyConfig;
            // A block state counts only when restrictions are enabled and the state is neither
            // null nor Unblocked; otherwise emergencyConfig is null and the home grid can show.
            if (!RestrictionStore.isEnabled() || (emergencyConfig = RestrictionStore.blockState()) == null
                    || emergencyConfig instanceof Unblocked) {
                emergencyConfig = null;
            }
            // Locks the screen when daily limits apply and the wallet balance has reached zero or
            // below, for example a balance of 0 with daily limits on.
            boolean emergencyLockExpired = !restrictionsEnabled && RestrictionStore.isEnabled() && RestrictionStore.hasDailyLimits()
                    && !RestrictionStore.isRestricted() && RestrictionStore.wallet().balance <= 0L;
            // Locks the screen when the schedule marks the current wall-clock time as locked.
            boolean scheduleLocked = !restrictionsEnabled && RestrictionStore.isEnabled()
                    && RestrictionStore.isLockedAt(System.currentTimeMillis());
            boolean isScheduledLocked = emergencyLockExpired || scheduleLocked;

            Object p = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Each remembered slot is created once, on first composition, when the composer
            // returns the EMPTY marker; later passes read the same object back in the same order,
            // so these blocks must stay in this sequence.
            if (p == empty) {
                p = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(p);
            }
            MutableState bagViewState = (MutableState) p;

            Object p2 = composer.rememberedValue();
            if (p2 == empty) {
                p2 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(p2);
            }
            MutableState weatherDaysState = (MutableState) p2;

            Object p3 = composer.rememberedValue();
            if (p3 == empty) {
                p3 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(p3);
            }
            MutableState cachedFilmModelState = (MutableState) p3;

            // The home grid counts as visible only in the Idle content type with no active block
            // and no panel (the quiz) over it.
            boolean homeVisible = Intrinsics.areEqual(contentType, Idle.INSTANCE) && emergencyConfig == null
                    && !vm.menuOpenState.getValue();

            MutableState playbackPosState2 = TileBackdropKt.rememberNow(composer);
            PlayerSources playerSources = PlayerStateKt.rememberPlayerSources(composer);
            Context context = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getApplicationContext();

            boolean screensaverMode = vm.isScreensaverMode();
            AerialSourceDefaults adaptor = AerialSourceDefaults.INSTANCE;
            String displayedUri = AerialSourceDefaults.currentSourceId();
            AerialSourceKind kind = AerialSourceDefaults.sourceKind();

            // The film model is rebuilt whenever the screensaver mode or the aerial source changes.
            boolean filmKeyChanged = composer.changed(screensaverMode) | composer.changed(displayedUri) | composer.changed(kind.ordinal());
            Object filmModelResult = composer.rememberedValue();
            // The choice below is recomputed only when a key changes. A change in the player alpha
            // alone does not rebuild the model.
            if (filmKeyChanged || filmModelResult == empty) {
                if (vm.isScreensaverMode()) {
                    // Traced: in screensaver mode, with alpha 0.8 and live wallpaper supported,
                    // the "aerial:live" source gives a LiveFilmModel, a video source gives a
                    // VideoFilmModel and any other source gives null. With alpha 0.3, a pending
                    // scan gives a ScanFilmModel, and no scan gives null.
                    if (((Number) playerSources.alpha.value()).floatValue() > 0.5F && ClockOverlayKt.supportsLiveWallpaper(context)) {
                        if (Intrinsics.areEqual(AerialSourceDefaults.currentSourceId(), "aerial:live")) {
                            filmModelResult = new LiveFilmModel(playerSources.wallpaperState);
                        } else if (AerialSourceDefaults.isVideoSource()) {
                            filmModelResult = new VideoFilmModel(playerSources.filmHolder);
                        } else {
                            filmModelResult = null;
                        }
                    } else {
                        ScanRequest scanRequest = adaptor.pendingScan();
                        if (scanRequest != null) {
                            filmModelResult = new ScanFilmModel(scanRequest);
                        } else {
                            filmModelResult = null;
                        }
                    }
                } else {
                    // Outside screensaver mode there is never a film model.
                    filmModelResult = null;
                }
                composer.updateRememberedValue(filmModelResult);
            }
            FilmModel filmModel = (FilmModel) filmModelResult;
            boolean hasFilm = filmModel != null;

            // The overlay animations are driven by whether a film model exists.
            OverlayAnimations playbackTimer = PlayerStateKt.rememberOverlayAnimations(hasFilm, composer);
            CoverSpec overlayPrimary = playbackTimer.primary;
            CoverSpec overlaySecondary = playbackTimer.secondary;

            Object groupMapValue = composer.rememberedValue();
            if (groupMapValue == empty) {
                // Maps focus keys to Dispatch requesters. It is created once and shared by the
                // back handler, the effects and the screen content, so a key maps to the same
                // requester for the life of this screen; see focusRequesterFor.
                groupMapValue = new HashMap<>();
                composer.updateRememberedValue(groupMapValue);
            }
            HashMap groupMap = (HashMap) groupMapValue;
            Object agentGroupValue = composer.rememberedValue();
            Dispatch agentGroup = (Dispatch) (agentGroupValue == empty ? ResourceStringResolver.rememberFocusRequester(composer) : agentGroupValue);

            String closeAgentDisabledLabel = CloseableKt.stringResource(2131492992, composer);
            String closeAgentHintLabel = CloseableKt.stringResource(2131492978, composer);
            String bagActionLabel = CloseableKt.stringResource(2131493099, composer);
            // The default rate from the limits, shown as a percentage in the tertiary label.
            float bagPercentageLeft = RestrictionStore.limits().defaultRate;
            String percentFormatted = FormatKt.formatPercent(bagPercentageLeft);

            // True when any restricted app costs nothing.
            boolean alternateOverlayVisible = false;
            // Stops at the first restricted app whose rate is zero or negative. With no restricted
            // apps the flag stays false.
            List restricted = RestrictionStore.restrictedApps();
            for (Object app : restricted) {
                if (RestrictionStore.limits().rateFor((String) app) <= 0.0F) {
                    alternateOverlayVisible = true;
                    break;
                }
            }

            String tertiaryLabel;
            // With a free app present, the label embeds the formatted default rate; the replace
            // group keeps this branch's slots apart from the other one.
            if (alternateOverlayVisible) {
                composer.startReplaceGroup(-13094819);
                tertiaryLabel = CloseableKt.stringResource(2131493098, new Object[]{percentFormatted}, composer);
                composer.end(false);
            } else {
                tertiaryLabel = ResourceStringResolver.groupedString(composer, -13020822, 2131493103, composer, false);
            }

            boolean backEnabled = Intrinsics.areEqual(contentType, Idle.INSTANCE) && emergencyConfig == null;
            // The slot test ($dirty & 896) == 256 is true only when onStartScreensaver was flagged
            // changed, so a new callback rebuilds the back action.
            boolean changed1 = composer.changedInstance(appList)
                    | composer.changedInstance(groupMap)
                    | ($dirty & 896) == 256;
            Object ryuMute = composer.rememberedValue();
            if (changed1 || ryuMute == empty) {
                ryuMute = new ScreensaverStarter(appList, onStartScreensaver, bagViewState, groupMap, 0);
                composer.updateRememberedValue(ryuMute);
            }
            // Back presses are handled only in Idle with no block; in any other state the handler
            // is disabled.
            KotlinUtilsKt.BackHandler(backEnabled, (Function0) ryuMute, composer, 0);

            // The window focus state and vm.isResumed are read as states, so changes to them
            // recompose this screen.
            Boolean windowFocused = (Boolean) ((WindowInfoImpl) composer.consume(CompositionLocals.windowInfo)).focusedState.getValue();
            boolean isWindowFocused = windowFocused;
            Boolean resumed = (Boolean) vm.isResumed.getValue();
            Boolean homeVisibleKey = homeVisible;
            boolean changed2 = composer.changed(isWindowFocused)
                    | composer.changedInstance(vm)
                    | composer.changed(homeVisible)
                    | composer.changedInstance(appList)
                    | composer.changedInstance(groupMap);
            Object focusEffect = composer.rememberedValue();
            if (changed2 || focusEffect == empty) {
                // FocusRestoreEffect gets the current focus flag, visibility, apps and requester
                // map. It is rebuilt when any of them changes so it never runs with stale values.
                focusEffect = new FocusRestoreEffect(isWindowFocused, vm, homeVisible, appList, groupMap, null);
                composer.updateRememberedValue(focusEffect);
            }
            // The effect restarts whenever window focus, the resumed flag or home visibility
            // changes, cancelling the previous run.
            ComposeHelpers.LaunchedEffect(windowFocused, resumed, homeVisibleKey, (Function2) focusEffect, composer);

            // Collects package names as an effect key, so the effect below restarts when the set
            // of apps or their order changes, not merely when a new list instance arrives.
            ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appList, 10));
            Iterator it2 = appList.iterator();
            while (it2.hasNext()) {
                destination$iv$iv.add(((AppEntry) it2.next()).packageName);
            }

            Boolean homeVisibleKey2 = homeVisible;
            boolean changed3 = composer.changed(homeVisible)
                    | composer.changedInstance(appList)
                    | composer.changedInstance(groupMap);
            Object rShared2 = composer.rememberedValue();
            if (changed3 || rShared2 == empty) {
                // AppListEffect writes into the cached film model and weather day states and can
                // move focus through agentGroup and the requester map.
                rShared2 = new AppListEffect(homeVisible, cachedFilmModelState, weatherDaysState, appList, agentGroup, groupMap, null);
                composer.updateRememberedValue(rShared2);
            }
            ComposeHelpers.LaunchedEffect(destination$iv$iv, homeVisibleKey2, (Function2) rShared2, composer);

            // A black background that fills the available space, from the foundation helpers.
            Modifier surfaceModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, ColorValue.black);

            Object rShared3 = composer.rememberedValue();
            if (rShared3 == empty) {
                // MediaKeyFilter is a single instance, remembered once and attached through the
                // androidx.compose.ui.input.key helper around the surface.
                rShared3 = MediaKeyFilter.INSTANCE;
                composer.updateRememberedValue(rShared3);
            }
            // All screen state, labels, flags and callbacks are captured in one MainScreenContent
            // lambda, so the surface content reads them without further store calls.
            StreamsKt.Surface(androidx.compose.ui.input.key.a_2.b(surfaceModifier, (Function1) rShared3), null,
                    ComposableLambdas.composableLambda(-1473451114, new MainScreenContent(appList, vm, contentType, playerSources, filmModel,
                            overlayPrimary, overlaySecondary, hasFilm, restrictionsEnabled, alternateOverlayVisible, isScheduledLocked,
                            bagPercentageLeft, groupMap, homeVisible, closeAgentHintLabel, closeAgentDisabledLabel, onLaunch,
                            emergencyLockExpired, scheduleLocked, agentGroup, tertiaryLabel, bagActionLabel, emergencyConfig,
                            playbackPosState2, bagViewState, weatherDaysState, cachedFilmModelState), composer),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the original $changed, not $dirty, so a restart redoes the
            // comparisons.
            endRestartGroup.block = new MainScreenRestartLambda(vm, onLaunch, onStartScreensaver, $changed, 0);
        }
    }

    /**
     * Returns the requester for key, creating and storing a new Dispatch on the first request;
     * later calls with the same key return that same instance. HashMap accepts a null key, so null
     * is cached like any other key.
     */
    public static final Dispatch focusRequesterFor(HashMap map, String key) {
        Object requester = map.get(key);
        if (requester == null) {
            requester = new Dispatch();
            map.put(key, requester);
        }
        return (Dispatch) requester;
    }

    // ── Foreground layer ──────────────────────────────────────────────────────

    public static final void AerialContent(HomeViewModel vm, ContentType contentType, CoverArt coverColor, PlayerSources playerSources, FilmModel filmModel, Function0 onExitRequest, Composer composer, int $changed) {
        composer.startRestartGroup(-1125623391);
        int $dirty = $changed
                | (composer.changedInstance(vm) ? 4 : 2)
                | (composer.changed(contentType) ? 32 : 16)
                | (composer.changed(coverColor) ? 256 : 128)
                | (composer.changedInstance(playerSources) ? 2048 : 1024)
                | (composer.changed(filmModel) ? 16384 : 8192)
                | (composer.changedInstance(onExitRequest) ? 131072 : 65536);

        // The mask checks the slots of all six parameters; see ForecastSection for how the test
        // skips the body.
        if (composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            CoverSpec coverSpec = playerSources.alpha;
            WallpaperState kidsFilmState = playerSources.wallpaperState;
            FilmHolder filmHolder = playerSources.filmHolder;

            // Fades to 1 over 250 when the film is stopped and back to 0 over 900 when it runs, so
            // the stopped overlay appears faster than it leaves.
            ReadableState stoppedAlphaValue = FloatAnimations.animateFloat(kidsFilmState.isStopped() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(kidsFilmState.isStopped() ? 250 : 900, 2, Easings.STANDARD), "kids-film-stopped", composer, 3072);

            // True only on an active, unpaused view model in the Idle content type outside
            // screensaver mode.
            boolean adaptorForeign = vm.isActive() && !(Boolean) vm.isPaused.getValue()
                    && Intrinsics.areEqual(contentType, Idle.INSTANCE) && !vm.isScreensaverMode();

            // Outside screensaver mode an active view model is enough; inside it, a film model
            // must also exist.
            boolean idleOrNoActiveForbid = vm.isActive() && (!vm.isScreensaverMode() || filmModel != null);

            boolean isLivePlaybackVisible = filmModel != null && vm.isActive();

            AerialSourceDefaults adaptor = AerialSourceDefaults.INSTANCE;
            boolean isStringLive = Intrinsics.areEqual(AerialSourceDefaults.currentSourceId(), "aerial:live");

            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The live source draws WallpaperFilm; a video source draws the video wallpaper; any
            // other source draws nothing in this layer.
            if (isStringLive) {
                composer.startReplaceGroup(607713324);
                boolean kidsModeForbidden = !Intrinsics.areEqual(contentType, Idle.INSTANCE);
                boolean vmChanged = composer.changedInstance(vm);
                Object p_changed = composer.rememberedValue();
                // HomeResetAction is rebuilt only when the vm instance changes.
                if (vmChanged || p_changed == empty) {
                    p_changed = new HomeResetAction(vm, 0);
                    composer.updateRememberedValue(p_changed);
                }
                WallpaperFilm.Wallpaper(adaptorForeign, idleOrNoActiveForbid, coverSpec, isLivePlaybackVisible, true, kidsModeForbidden, false,
                        (Function0) p_changed, kidsFilmState, composer, 135815680);
                composer.end(false);
            } else {
                if (AerialSourceDefaults.isVideoSource()) {
                    composer.startReplaceGroup(1636202337);
                    // The movable group is keyed by the source id, so switching to a different
                    // video source gives the video content a fresh identity instead of reusing the
                    // previous subtree.
                    composer.startMovableGroup(607728301, AerialSourceDefaults.currentSourceId());
                    VideoWallpaperHelper.ShowWallpaperContent(adaptorForeign, idleOrNoActiveForbid, isLivePlaybackVisible, filmHolder, true,
                            vm.playback.isMuted(), coverSpec, false, composer, 14708736);
                    composer.end(false);
                } else {
                    // The empty branch opens the same group key so that the shared end below
                    // closes a group on both paths.
                    composer.startReplaceGroup(1636202337);
                }
                composer.end(false);
            }

            TileState primaryTile = AerialSourceDefaults.primaryTile();
            TileState secondaryCandidate = AerialSourceDefaults.secondaryTile();
            TileState tileState4 = AerialSourceDefaults.primaryTile();
            TileState placeholderTile = null;
            // A secondary tile is used only when a primary tile exists.
            TileState secondaryTile = tileState4 != null ? secondaryCandidate : null;

            Object rShared = composer.rememberedValue();
            if (rShared == empty) {
                // Remembered once, with no keys, so the same action object is kept for the life of
                // this group.
                rShared = new SimpleAction(20);
                composer.updateRememberedValue(rShared);
            }
            Function0 overlayTapAction = (Function0) rShared;

            boolean changed2 = composer.changedInstance(coverSpec);
            Object rShared2 = composer.rememberedValue();
            // Rebuilt when the cover spec instance changes, so the action always reads the current
            // alpha.
            if (changed2 || rShared2 == empty) {
                rShared2 = new AnimatedAlphaAction(coverSpec, 12);
                composer.updateRememberedValue(rShared2);
            }
            Function0 overlayTapAction2 = (Function0) rShared2;

            boolean changed3 = composer.changed(stoppedAlphaValue);
            Object rShared3 = composer.rememberedValue();
            // Rebuilt when the stopped-alpha state object changes.
            if (changed3 || rShared3 == empty) {
                rShared3 = new StoppedAlphaAction(stoppedAlphaValue, 5);
                composer.updateRememberedValue(rShared3);
            }
            Function0 exitAction = (Function0) rShared3;

            TileState currentTileIdle = (TileState) AerialSourceDefaults.idleTile.getValue();
            // When no idle tile is set, the secondary tile stands in for it.
            TileState tileIdleSpec = currentTileIdle == null ? AerialSourceDefaults.secondaryTile() : currentTileIdle;

            // The idle tile is passed only when it can be shown and a primary tile exists;
            // otherwise placeholderTile, which is null, goes in its place.
            boolean canActivateFallback = AerialSourceDefaults.canShowIdleTile(adaptor) && AerialSourceDefaults.primaryTile() != null;
            TileBackdropKt.TileBackdrop(primaryTile, secondaryTile, coverColor, overlayTapAction, 1.0F, overlayTapAction2, false, exitAction,
                    onExitRequest, canActivateFallback ? tileIdleSpec : placeholderTile, null, null, null, null,
                    AerialSourceDefaults.currentSourceId(), false, null, composer,
                    $dirty & 896 | 27648 | ($dirty << 9 & 234881024), 113728);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentRestartLambda(vm, contentType, coverColor, playerSources, filmModel, onExitRequest, $changed, 2);
        }
    }

    // ── Status rows ───────────────────────────────────────────────────────────

    public static final void ActionRow(boolean enabled, boolean sunOff, boolean sunCharged, boolean bagAlternate, boolean bagPrimary, float sunRate, Dispatch firstFocus, Function0 onFocused, Function0 onBagClick, Function0 onSunClick, Function0 onShieldClick, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(967163692);
        int $dirty = $changed | (composer.changed(enabled) ? 4 : 2);
        int $dirty2 = $dirty
                | (composer.changed(sunOff) ? 32 : 16)
                | (composer.changed(sunCharged) ? 256 : 128)
                | (composer.changed(bagAlternate) ? 2048 : 1024)
                | (composer.changed(bagPrimary) ? 16384 : 8192)
                | (composer.changed(sunRate) ? 131072 : 65536)
                | (composer.changedInstance(onBagClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onSunClick) ? 536870912 : 268435456);
        int $dirty3 = (composer.changedInstance(onShieldClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // $dirty2 covers the first parameters and $dirty3 covers onShieldClick and modifier. The
        // body skips only when both masks show every checked slot unchanged.
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 306783379) != 306783378 || ($dirty3 & 19) != 18)) {
            int bagGroup;
            int bagRes;
            // bagPrimary wins over bagAlternate. With both false the third string is used.
            if (bagPrimary) {
                bagGroup = 1731387388;
                bagRes = 2131492984;
            } else if (bagAlternate) {
                bagGroup = 1731389651;
                bagRes = 2131492983;
            } else {
                bagGroup = 1731391438;
                bagRes = 2131492982;
            }
            String bagLabel = ResourceStringResolver.groupedString(composer, bagGroup, bagRes, composer, false);
            Modifier rounded = ShapeModifiers.rounded(modifier.then(androidx.compose.foundation.layout.a_2.a), 22, false, 6);
            float rowSpacing = 4;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(rounded, rowSpacing);
            VerticalAlignment alignmentVerticalCenter = AlignmentCompanion.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(rowSpacing), alignmentVerticalCenter, composer, 54);
            long rowCurrentId = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash to an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int rowMeasuredIdValue = (int) (rowCurrentId ^ rowCurrentId >>> 32);
            CompositionLocalScope rowMeasuredParent = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelpers.materialize(composer, padded);
            ComposeNodeFactory rowFactory = LayoutNodeCompanion.factory;
            // Emits a layout node: it is created on first insertion and reused afterwards. Then
            // the measure policy, composition locals, key hash and modifier are set in that order,
            // and end(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowPolicy, LayoutNodeCompanion.setMeasurePolicy);
            ComposeHelpers.set(composer, rowMeasuredParent, LayoutNodeCompanion.setCompositionLocals);
            NodeSetter parentSetter = LayoutNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when it differs from the value stored
            // in the slot, so unchanged nodes are not touched.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowMeasuredIdValue)) {
                ResourceStringResolver.updateKeyHash(rowMeasuredIdValue, composer, rowMeasuredIdValue, parentSetter);
            }
            ComposeHelpers.set(composer, rowModifier, LayoutNodeCompanion.setModifier);

            long bagColor = ThemeColors.accentBag;
            Modifier bagWeight = FillModifierCompanion.equalWeight();
            // Moves the enabled bit from this function's slot into the slot StatusItem expects for
            // kidsModeEnabled.
            int enabledFlags = $dirty2 << 9 & 7168;
            // Only the bag item receives firstFocus; the sun and shield items get null.
            StatusItem(bagLabel, MessageIcon.Bag, bagColor, enabled, firstFocus, onFocused, onBagClick, bagWeight, composer,
                    enabledFlags | 221232 | ($dirty2 >> 6 & 3670016));

            String sunLabel;
            // sunOff wins over sunCharged. Only the charged label embeds the formatted sunRate.
            if (sunOff) {
                sunLabel = ResourceStringResolver.groupedString(composer, -152030727, 2131493105, composer, false);
            } else if (sunCharged) {
                composer.startReplaceGroup(-152028463);
                sunLabel = CloseableKt.stringResource(2131493101, new Object[]{FormatKt.formatPercent(sunRate)}, composer);
                composer.end(false);
            } else {
                sunLabel = ResourceStringResolver.groupedString(composer, -152025826, 2131493102, composer, false);
            }
            long sunColor = ThemeColors.accentWarm;
            Modifier sunWeight = FillModifierCompanion.equalWeight();
            int sharedFlags = enabledFlags | 221232;
            // All three items share the enabled flag and the onFocused callback, and each takes an
            // equal weight of the row.
            StatusItem(sunLabel, MessageIcon.Sun, sunColor, enabled, null, onFocused, onSunClick, sunWeight, composer,
                    sharedFlags | ($dirty2 >> 9 & 3670016));

            String shieldLabel = CloseableKt.stringResource(2131493088, composer);
            long shieldColor = ThemeColors.textSecondary;
            Modifier shieldWeight = FillModifierCompanion.equalWeight();
            StatusItem(shieldLabel, MessageIcon.Shield, shieldColor, enabled, null, onFocused, onShieldClick, shieldWeight, composer,
                    sharedFlags | ($dirty3 << 18 & 3670016));
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original $changed so a restart redoes every comparison.
            endRestartGroup.block = new ActionRowRestartLambda(enabled, sunOff, sunCharged, bagAlternate, bagPrimary, sunRate, firstFocus,
                    onFocused, onBagClick, onSunClick, onShieldClick, modifier, $changed);
        }
    }

    public static final void KidsModeHeader(boolean kidsMode, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1228718324);
        int $dirty = (composer.changed(kidsMode) ? 4 : 2) | $changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Modifier modifierOuter = androidx.compose.foundation.layout.a_2.r(modifier, 460);
            float headerPadding = 28;
            Modifier padded = ShapeModifiers.rounded(modifierOuter, headerPadding, false, 6);
            Modifier paddedHorizontal = androidx.compose.foundation.layout.a_2.k(padded, headerPadding, 24);
            HorizontalAlignment alignmentHorizontalCenter = AlignmentCompanion.centerHorizontally;
            RowLayoutState rowMeasuredState = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(10), alignmentHorizontalCenter, composer, 54);
            long rowCurrentId = composer.compoundKeyHash;
            int rowMeasuredIdValue = (int) (rowCurrentId ^ rowCurrentId >>> 32);
            CompositionLocalScope rowMeasuredParent = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelpers.materialize(composer, paddedHorizontal);
            ComposeNodeFactory rowFactory = LayoutNodeCompanion.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, rowMeasuredState, LayoutNodeCompanion.setMeasurePolicy);
            ComposeHelpers.set(composer, rowMeasuredParent, LayoutNodeCompanion.setCompositionLocals);
            NodeSetter parentSetter = LayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowMeasuredIdValue)) {
                ResourceStringResolver.updateKeyHash(rowMeasuredIdValue, composer, rowMeasuredIdValue, parentSetter);
            }
            ComposeHelpers.set(composer, rowModifier, LayoutNodeCompanion.setModifier);
            // Kids mode shows the sun icon and the same title string that MainScreen uses for
            // bagActionLabel; otherwise it shows the kids icon and title.
            MessageIcon kidsIconMode = kidsMode ? MessageIcon.Sun : MessageIcon.Kids;
            long iconTint = ThemeColors.textSecondary;
            ThemeIcons.Icon(kidsIconMode, iconTint, 40, null, 0.0F, composer, 384, 24);
            String headerTitleText = CloseableKt.stringResource(kidsMode ? 2131493099 : 2131493065, composer);
            TextStyle titleStyle = TextStyle.copy(TextStyles.title, ThemeColors.textPrimary, 0L, null, 0L, null, 3, 16744446);
            StreamsKt.Text(headerTitleText, null, titleStyle, null, 0, false, 0, 0, composer, 0, 1018);
            // The subtitle appears only outside kids mode. The empty replace group on the other
            // path keeps the group structure balanced.
            if (!kidsMode) {
                composer.startReplaceGroup(-1473553941);
                String headerSubtitleText = CloseableKt.stringResource(2131493066, composer);
                TextStyle subtitleStyle = TextStyle.copy(TextStyles.body, iconTint, 0L, null, 0L, null, 3, 16744446);
                StreamsKt.Text(headerSubtitleText, null, subtitleStyle, null, 0, false, 0, 0, composer, 0, 1018);
            } else {
                composer.startReplaceGroup(-1505606112);
            }
            composer.end(false);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new KidsHeaderRestartLambda($changed, modifier, kidsMode);
        }
    }

    // ── Card components ───────────────────────────────────────────────────────

    public static final void PlaybackTimerCard(boolean showHeader, boolean openTimeUpMode, boolean kidsEnabled, float bagPercentageLeft, ConnectionState connectivityState, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(945488848);
        int $dirty = $changed
                | (composer.changed(showHeader) ? 4 : 2)
                | (composer.changed(openTimeUpMode) ? 32 : 16)
                | (composer.changed(kidsEnabled) ? 256 : 128)
                | (composer.changed(bagPercentageLeft) ? 2048 : 1024)
                | (composer.changed(connectivityState) ? 16384 : 8192)
                | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            CoinWallet bagState = RestrictionStore.wallet();
            long homeDateLabel = System.currentTimeMillis();
            // The raw balance is clamped to zero for the remaining-time caption. The coin display
            // below still gets the unclamped wallet balance.
            long runningBalance = RestrictionStore.wallet().balance;
            if (runningBalance < 0L) {
                runningBalance = 0L;
            }

            // With daily limits, the balance shown is capped by what is left of today's allowance.
            if (RestrictionStore.hasDailyLimits() && !RestrictionStore.isRestricted()) {
                String dateKey = SystemAdapter.dayKey(homeDateLabel);
                int allowedForWeekday = RestrictionStore.limits().minutesFor(dateKey);
                if (allowedForWeekday >= 0) {
                    long allowedMs = allowedForWeekday * 60L;
                    runningBalance = Math.min(runningBalance,
                            StreamsKt.coerceIn(allowedMs - RestrictionStore.wallet().spentOn(dateKey), 0L, allowedMs));
                }
            }

            // The timer is tinted with the bag accent only when kids mode is enabled.
            long timerColor = kidsEnabled ? ThemeColors.accentBag : ThemeColors.textPrimary;

            Modifier modifier4 = androidx.compose.foundation.layout.a_2.n(ShapeModifiers.rounded(
                    androidx.compose.foundation.layout.a_2.d(modifier, 56), 28, false, 6), 10, 0.0F, 20, 0.0F, 10);
            VerticalAlignment alignmentVerticalCenter = AlignmentCompanion.centerVertically;
            RowMeasurePolicy outerRowPolicy = RowKt.rowMeasurePolicy(Arrangements.start, alignmentVerticalCenter, composer, 48);
            long outerKey = composer.compoundKeyHash;
            int outerKeyHash = (int) (outerKey ^ outerKey >>> 32);
            CompositionLocalScope outerLocals = composer.currentCompositionLocalMap();
            Modifier outerModifier = ModifierHelpers.materialize(composer, modifier4);
            ComposeNodeFactory rowFactory = LayoutNodeCompanion.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // The node setters are fetched once and reused for every nested node in this card.
            NodeSetter setPolicy = LayoutNodeCompanion.setMeasurePolicy;
            ComposeHelpers.set(composer, outerRowPolicy, setPolicy);
            NodeSetter setLocals = LayoutNodeCompanion.setCompositionLocals;
            ComposeHelpers.set(composer, outerLocals, setLocals);
            NodeSetter setKeyHash = LayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ResourceStringResolver.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeCompanion.setModifier;
            ComposeHelpers.set(composer, outerModifier, setModifier);

            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // A circular avatar background; the size, clip and color are applied in that order.
            Modifier avatarModifier = androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.b(
                    androidx.compose.foundation.layout.a_2.p(base, 38), Shapes.circle, 518143), ThemeColors.avatarBackground);
            MeasurePolicy avatarPolicy = BoxKt.boxMeasurePolicy(AlignmentCompanion.center);
            long avatarKey = composer.compoundKeyHash;
            int avatarKeyHash = (int) (avatarKey ^ avatarKey >>> 32);
            CompositionLocalScope avatarLocals = composer.currentCompositionLocalMap();
            Modifier avatarNodeModifier = ModifierHelpers.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, avatarPolicy, setPolicy);
            ComposeHelpers.set(composer, avatarLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), avatarKeyHash)) {
                ResourceStringResolver.updateKeyHash(avatarKeyHash, composer, avatarKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, avatarNodeModifier, setModifier);
            // Shows the first character of the profile name in upper case under Locale.ROOT; an
            // empty name gives empty text.
            String initial = StringsKt.take(RestrictionStore.profileName(), 1).toUpperCase(Locale.ROOT);
            TextStyle avatarStyle = TextStyles.avatar;
            long primaryText = ThemeColors.textPrimary;
            StreamsKt.Text(initial, null, TextStyle.copy(avatarStyle, primaryText, 0L, null, 0L, null, 0, 16777214), null, 0, false, 0, 0,
                    composer, 0, 1018);
            // Closes the avatar box.
            composer.end(true);

            StreamsKt.Spacer(composer, androidx.compose.foundation.layout.a_2.r(base, 12));
            Modifier nameColumnModifier = androidx.compose.foundation.layout.a_2.s(base, 0.0F, 190, 1);
            VerticalArrangement topArrangement = Arrangements.top;
            RowLayoutState nameColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, AlignmentCompanion.start, composer, 0);
            long nameKey = composer.compoundKeyHash;
            int nameKeyHash = (int) (nameKey ^ nameKey >>> 32);
            CompositionLocalScope nameLocals = composer.currentCompositionLocalMap();
            Modifier nameNodeModifier = ModifierHelpers.materialize(composer, nameColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, nameColumnPolicy, setPolicy);
            ComposeHelpers.set(composer, nameLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nameKeyHash)) {
                ResourceStringResolver.updateKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, nameNodeModifier, setModifier);
            StreamsKt.Text(RestrictionStore.profileName(), null, TextStyle.copy(avatarStyle, primaryText, 0L, null, 0L, null, 0, 16777214),
                    null, 2, false, 1, 0, composer, 1597440, 938);
            // The rate line is shown only when a header is requested and at least one app is
            // restricted. openTimeUpMode picks the percentage label over the default one.
            if (showHeader && !RestrictionStore.restrictedApps().isEmpty()) {
                composer.startReplaceGroup(2119032274);
                StreamsKt.Spacer(composer, androidx.compose.foundation.layout.a_2.d(base, 3));
                String rateLabel;
                if (openTimeUpMode) {
                    composer.startReplaceGroup(345453573);
                    rateLabel = CloseableKt.stringResource(2131493098, new Object[]{FormatKt.formatPercent(bagPercentageLeft)}, composer);
                    composer.end(false);
                } else {
                    rateLabel = ResourceStringResolver.groupedString(composer, 345456274, 2131493103, composer, false);
                }
                StreamsKt.Text(rateLabel, null, TextStyle.copy(TextStyles.caption, ThemeColors.accentWarm, 0L, null, 0L, null, 0, 16777214),
                        null, 2, false, 1, 0, composer, 1597440, 938);
            } else {
                composer.startReplaceGroup(2092318520);
            }
            composer.end(false);
            // Closes the name column.
            composer.end(true);

            StreamsKt.Spacer(composer, androidx.compose.foundation.layout.a_2.r(base, 18));
            RowMeasurePolicy balanceRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8), alignmentVerticalCenter, composer, 54);
            long balanceKey = composer.compoundKeyHash;
            int balanceKeyHash = (int) (balanceKey ^ balanceKey >>> 32);
            CompositionLocalScope balanceLocals = composer.currentCompositionLocalMap();
            Modifier balanceNodeModifier = ModifierHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, balanceRowPolicy, setPolicy);
            ComposeHelpers.set(composer, balanceLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), balanceKeyHash)) {
                ResourceStringResolver.updateKeyHash(balanceKeyHash, composer, balanceKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, balanceNodeModifier, setModifier);
            // An offline icon is shown before the bag icon only while the connection status is
            // Offline.
            if (connectivityState.status == ConnectionStatus.Offline) {
                composer.startReplaceGroup(843873811);
                long offlineTint = ThemeColors.textSecondary;
                ThemeIcons.Icon(MessageIcon.Offline, offlineTint, 17, null, 0.0F, composer, 390, 24);
            } else {
                composer.startReplaceGroup(816415530);
            }
            composer.end(false);
            ThemeIcons.Icon(MessageIcon.Bag, timerColor, 19, null, 0.0F, composer, 390, 24);
            RowLayoutState balanceColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, AlignmentCompanion.end, composer, 48);
            long balanceColumnKey = composer.compoundKeyHash;
            int balanceColumnKeyHash = (int) (balanceColumnKey ^ balanceColumnKey >>> 32);
            CompositionLocalScope balanceColumnLocals = composer.currentCompositionLocalMap();
            Modifier balanceColumnModifier = ModifierHelpers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, balanceColumnPolicy, setPolicy);
            ComposeHelpers.set(composer, balanceColumnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), balanceColumnKeyHash)) {
                ResourceStringResolver.updateKeyHash(balanceColumnKeyHash, composer, balanceColumnKeyHash, setKeyHash);
            }
            ComposeHelpers.set(composer, balanceColumnModifier, setModifier);
            BalanceKt.CoinBalance(bagState.balance, TextStyles.balance, timerColor, 0, null, composer, 0);
            // The caption with the remaining time appears only when the daily cap left less than
            // the full balance. In the worked case above, 180 < 500 shows it.
            if (runningBalance < bagState.balance) {
                composer.startReplaceGroup(-285435881);
                StreamsKt.Text(CloseableKt.stringResource(2131493109, new Object[]{BalanceKt.formatDuration(runningBalance, composer, 2)}, composer),
                        null, TextStyle.copy(TextStyles.caption, ThemeColors.textSecondary, 0L, null, 0L, null, 0, 16777214), null, 0,
                        false, 1, 0, composer, 1572864, 954);
            } else {
                composer.startReplaceGroup(-313412172);
            }
            composer.end(false);
            // These three ends close the balance column, the balance row and the outer card row,
            // from the inside out.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaybackCardRestartLambda(showHeader, openTimeUpMode, kidsEnabled, bagPercentageLeft, connectivityState,
                    modifier, $changed);
        }
    }

    public static final void StatusItem(String text, MessageIcon icon, long tint, boolean kidsModeEnabled, Dispatch glowDispatch, Function0 onClick, Function0 onLongPress, Modifier modifier, Composer composer, int $changed) {
        int $dirty;
        composer.startRestartGroup(438554422);
        $dirty = $changed;
        // A slot is compared only when the caller left its bits at zero. Non-zero bits mean the
        // caller already knows whether that argument changed.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(icon.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changed(tint) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(kidsModeEnabled) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(glowDispatch) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(onLongPress) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }

        // The body is skipped only when all eight slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            Modifier forwardedModifier = modifier.then(androidx.compose.foundation.layout.a_2.b);

            // True only when the onClick slot holds its changed bit, so the FocusAction wrapper is
            // rebuilt just when the callback changes.
            boolean onSelectChanged = ($dirty & 458752) == 131072;
            Object onClickCapture = composer.rememberedValue();
            if (onSelectChanged || onClickCapture == ComposerCompanion.EMPTY) {
                onClickCapture = new FocusAction(onClick, 3);
                composer.updateRememberedValue(onClickCapture);
            }

            // The wrapped onClick is attached through the androidx.compose.ui.focus helper rather
            // than as a click handler.
            Modifier statusModifier = androidx.compose.ui.focus.a_2.c(forwardedModifier, (Function1) onClickCapture);

            ComposableLambda statusContent = ComposableLambdas.composableLambda(-1534935820, new StatusItemContent(tint, icon, text), composer);
            int shifted = $dirty >> 3;
            // onLongPress is passed as FocusableCard's first argument, and the shifted $dirty bits
            // carry the slots of the enabled flag, requester and other arguments to the card.
            Preconditions.FocusableCard(onLongPress, statusModifier, kidsModeEnabled, glowDispatch, 1.03F, null, null, statusContent, composer,
                    ($dirty >> 18 & 14) | 12607488 | (shifted & 896) | (shifted & 7168), 96);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Like the other restart lambdas, it re-invokes the function with the original
            // arguments and $changed.
            endRestartGroup.block = new StatusItemRestartLambda(text, icon, tint, kidsModeEnabled, glowDispatch, onClick, onLongPress, modifier, $changed);
        }
    }

    // ── The same composables under the names and argument forms their other callers use ──

    /** The status rows of ScreenContentLambda: the bottom bar's ActionRow. */
    public static final void StatusRows(boolean enabled, boolean sunOff, boolean sunCharged, boolean bagAlternate, boolean bagPrimary, float sunRate, app.focus.Dispatch firstFocus, app.function.Supplier onFocused, app.function.Supplier onBagClick, app.function.Supplier onSunClick, app.function.Supplier onShieldClick, app.ui.PaddingModifier modifier, Composer composer, int $changed) {
        ActionRow(enabled, sunOff, sunCharged, bagAlternate, bagPrimary, sunRate, firstFocus, onFocused, onBagClick, onSunClick, onShieldClick, modifier, composer, $changed);
    }

    /** The bottom bar of ScreensaverContent2: ActionRow, its first item focused by the requester given. */
    public static final void StatusItem(boolean enabled, boolean sunOff, boolean sunCharged, boolean bagAlternate, boolean bagPrimary, float sunRate, look.ThemeColors firstFocus, fn.Thunk onFocused, fn.Thunk onBagClick, fn.Thunk onSunClick, fn.Thunk onShieldClick, ui.UiModifier modifier, runtime.UiComposer composer, int $changed) {
        ActionRow(enabled, sunOff, sunCharged, bagAlternate, bagPrimary, sunRate, (Dispatch) firstFocus, onFocused, onBagClick, onSunClick, onShieldClick, (Modifier) modifier, composer, $changed);
    }

    /** The status rows of ScreensaverContent2: the profile card with its balance (PlaybackTimerCard). */
    public static final void StatusRows(boolean showHeader, boolean openTimeUpMode, boolean kidsEnabled, float bagPercentageLeft, core.Status connectivityState, ui.UiModifier modifier, runtime.UiComposer composer, int $changed) {
        PlaybackTimerCard(showHeader, openTimeUpMode, kidsEnabled, bagPercentageLeft, (ConnectionState) connectivityState, (Modifier) modifier, composer, $changed);
    }

    /**
     * Composed last on the kids home: while the screensaver caption setting is on, the name of
     * what plays behind the face (the live film's, or the picture's the clock names) shows as a
     * caption. films and vm are the face's own.
     */
    public static final void PlaylistSync(HomeViewModel vm, List films, FilmModel filmModel, Composer composer, int $changed) {
        String caption = null;
        if (filmModel instanceof LiveFilmModel) {
            caption = ((LiveFilmModel) filmModel).title();
        } else if (filmModel instanceof ScanFilmModel) {
            caption = ((ScanFilmModel) filmModel).title();
        }
        if (caption != null && vm.isScreensaverMode() && app.coins.AerialSettingsStore.getScreensaverCaption()) {
            headless.Tree.leaf(composer, "Caption", caption);
        }
    }
}
