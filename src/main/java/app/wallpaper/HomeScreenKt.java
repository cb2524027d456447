/*
 * Builds the launcher's home screen and keeps its focus, scroll and overlay state in step.
 * homeScreen either hands off to the kids home screen or remembers a long chain of state slots and
 * launches keyed effects. It installs back and key handlers, then passes every value into
 * homeContent through a box whose constraints size the shelf. homeContent draws the background
 * video layer, the backdrop, the scrolling shelf of app tiles, the clocks, the status pill and
 * every overlay and dialog chosen by the current page. The requesters map, the selected-package
 * state and the pill-focus state are shared by effects, tiles and key handlers. Remembered slots
 * are positional, so calls must keep the same order on every composition.
 */
package app.wallpaper;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import compose.platform.AndroidCompositionLocals_androidKt;

import animation.Animatable;
import animation.AnimateState;
import androidx.compose.animation.core.AnimationSpec;
import animation.DecaySpec;
import animation.SnapSpec;
import animation.Specs;
import animation.TweenSpec;

import app.account.Account;
import app.actions.ContextAction;
import app.personalize.PointerHandler;
import app.actions.StateAction;
import app.actions.StateEffect;
import app.actions.ViewModelAction;
import app.actions.ViewModelReference;
import app.aerial.AerialStore;
import app.aerial.Clip;
import app.aerial.Preview;
import app.aerial.SourceKind;
import app.apps.AppEntry;
import app.apps.FolderRef;
import app.apps.IconSource;
import app.coins.LayoutSettings;
import app.coins.NoReward;
import app.coins.Reward;
import app.coins.Rules;
import app.coins.UserMode;
import app.common.NoOpAction;
import app.dialogs.SystemDialogKt;
import app.effects.KeyedEffect;
import app.home.AccountPage;
import app.home.AppMenuPage;
import app.home.ConfirmPage;
import app.home.ExitPage;
import app.home.FolderPage;
import app.home.HomeViewModel;
import app.home.Idle;
import app.home.Page;
import app.home.PermissionPage;
import app.home.PickerPage;
import app.home.SettingsFocus;
import app.home.SettingsPage;
import app.home.SettingsSection;
import app.home.SystemPage;
import app.home.SystemTab;
import app.layers.AnimatableReader;
import app.layers.LambdaModifier;
import app.layers.LayerRecorder;
import app.panel.SettingsScreenKt;
import app.shared.Helpers;
import app.status.StatusInfo;
import app.system.DeviceInfo;
import app.system.PillInfo;
import app.system.SlideOffset;
import app.system.UpdateState;
import app.theme.BannerStyle;
import app.theme.Motion;
import app.theme.MotionLocals;
import app.theme.Palette;
import app.theme.TextStyles;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;

import connectivity.Connectivity;

import core.Failure;
import core.Pair;
import core.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import geometry.Rect;

import androidx.compose.foundation.gestures.ScrollableState;
import gestures.Scrollables;

import graphics.Colors;
import graphics.GraphicsLayers;
import graphics.ImageBitmap;

import graphicslayer.GraphicsLayer;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lambdas.ComposableLambdas;

import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnPolicy;
import layouts.Columns;
import layouts.HorizontalArrangement;
import layouts.RowPolicy;
import layouts.Rows;

import materialize.ModifierMaterializer;

import measure.MeasurePolicy;

import androidx.compose.ui.Alignment;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifiers.VerticalAlignment;

import platform.CompositionLocals;
import androidx.compose.ui.platform.WindowInfo;
import platform.WindowInfoImpl;

import pointer.PointerInputs;

import reflect.FunctionRef;

import resources.StringResources;

import runtime.ComposeRuntime;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.EmptyMarker;
import runtime.IndexedLambda;
import runtime.KeyLambda;
import runtime.ListState;
import runtime.LocalMap;
import app.state.MutableState;
import runtime.RecomposeScope;
import androidx.compose.runtime.State;
import runtime.StateLambda;
import runtime.TripleLambda;
import runtime.ValueLambda;

import shapes.Shapes;

import support.ComposeSupport;

import testtags.TestTags;

import transitions.Decays;
import transitions.EnterTransition;
import transitions.ExitTransition;
import transitions.Transitions;

import uinode.KeyHashSetter;
import uinode.NodeFactory;
import uinode.NodeOps;

import unit.Density;
import unit.Dp;

import widgets.Widgets;

/** Home screen composables: app shelf, backdrop layers, overlays and dialogs. */
public abstract class HomeScreenKt {

    /**
     * Layout constants, in the same units as the other layout values they are combined with. They
     * are assigned only in the static block below.
     */
    public static final float TileGap;
    public static final float TileGapStart;
    public static final float CardHeight;
    public static final float ShelfHeight;
    public static final float IconPadding;
    public static final float IconPaddingEnd;
    public static final float CardCorner;

    static {
        // TileGapStart and IconPaddingEnd copy TileGap and IconPadding at class load, so changing
        // either source value changes its copy as well.
        TileGap = 30;
        TileGapStart = TileGap;
        CardHeight = 80;
        ShelfHeight = 152;
        IconPadding = 28;
        IconPaddingEnd = IconPadding;
        CardCorner = 72;
    }

    /** homeScreen under the name and callback types that its restart task (DelegatingTask) uses. */
    public static final void HomeScreen(HomeViewModel vm, m3.e_2 onLaunch, m3.c_2 onOpen, m3.c_2 onAppInfo,
            m3.c_2 onUninstall, m3.a_2 onStartScreensaver, C.u_2 composer, int changed) {
        homeScreen(vm, (entry, index) -> onLaunch.invoke(entry, index), onOpen::invoke, onAppInfo::invoke,
                onUninstall::invoke, onStartScreensaver::invoke, composer, changed);
    }

    /**
     * Entry composable for the home screen. It returns nothing: its output is the emitted UI plus
     * a recompose block registered on the restart scope. Callbacks are taken as plain function
     * objects, so their identity decides whether the remembered handlers that capture them are
     * rebuilt.
     */
    public static final void homeScreen(HomeViewModel vm, Function2 onLaunch, Function1 onOpen, Function1 onAppInfo,
            Function1 onUninstall, Function0 onStartScreensaver, Composer composer, int changed) {
        // Boxed zero used as the initial value of the two index states, menuIndexState and
        // pillIndexState.
        Integer zero = 0;
        composer.startRestartGroup(1897415763);
        // Each parameter gets a bit pair in its own 3-bit slot: 4 or 2 for vm, 32 or 16 for
        // onLaunch, and so on up to 131072 or 65536 for onStartScreensaver. The higher value of
        // each pair means the instance changed since the last composition. These flags feed the
        // skip test and several change checks further down.
        int dirty0 = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changedInstance(onLaunch) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onAppInfo) ? 2048 : 1024)
                | (composer.changedInstance(onUninstall) ? 16384 : 8192);
        int dirty = (composer.changedInstance(onStartScreensaver) ? 131072 : 65536) | dirty0;
        boolean alwaysTrue = true;
        // When every flag reports unchanged and the call is allowed to skip, the whole body is
        // bypassed through skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // In kids mode the regular home is replaced wholesale. Only vm, onLaunch and
            // onStartScreensaver are forwarded, with their flag bits repacked for the callee. The
            // early return means none of the slots below exist in this mode, and switching modes
            // discards the other branch's remembered state.
            if (Rules.isEnabled() && Rules.mode() == UserMode.Kids) {
                composer.startReplaceGroup(-151122400);
                KidsHomeScreenKt.kidsHomeScreen(vm, onLaunch, onStartScreensaver, composer,
                        dirty & 0x7e | dirty >> 9 & 0x380);
                composer.end(false);
                // Variant 0 of the recompose block re-invokes with the original changed value, not
                // the dirty flags. Both exits return; the null check only decides whether a block
                // is attached.
                RecomposeScope kidsScope = composer.endRestartGroup();
                if (kidsScope != null) {
                    kidsScope.block = new HomeScreenRecompose(vm, onLaunch, onOpen, onAppInfo, onUninstall,
                            onStartScreensaver, changed, 0);
                    return;
                }
                return;
            }
            // Opens and immediately closes a replace group, so the regular path carries a group
            // key distinct from the kids branch before the remembered slots begin.
            composer.startReplaceGroup(-164114097);
            composer.end(false);
            List apps = vm.apps();
            Page page = vm.page();
            // A non-null pending package is used below to show the loading toast, mark its tile as
            // pending, and disable back handling, the hint and the preview.
            String pendingPackage = (String) vm.pendingPackage.getValue();
            boolean reducedMotion = (Boolean) composer.consume(MotionLocals.LOCAL_REDUCED_MOTION);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            MutableState clockState = HomeChromeKt.rememberClock(composer);
            // Remember pattern used throughout: rememberedValue returns the slot at the current
            // position, and the EMPTY marker means first composition, so the value is built and
            // stored. Because slots are matched by position, adding, removing or reordering any
            // remember call shifts every later slot.
            Object scopeSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = ComposeRuntime.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Map from app key to FocusRequester, created once and shared by the list, focus,
            // back, pending and pill handlers and by every tile. focusRequesterFor fills it on
            // demand.
            Object requestersSlot = composer.rememberedValue();
            if (requestersSlot == empty) {
                requestersSlot = new HashMap<>();
                composer.updateRememberedValue(requestersSlot);
            }
            HashMap requesters = (HashMap) requestersSlot;
            Object pillFocusSlot = composer.rememberedValue();
            FocusRequester pillFocus = (FocusRequester) (pillFocusSlot == empty
                    ? ComposeSupport.rememberFocusRequester(composer) : pillFocusSlot);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Boolean resumed = vm.isResumed();
            Page currentPage = vm.page();
            // The home effect object is rebuilt only when the vm or context instance changes. It
            // is launched with resumed and the current page as keys, so it runs again whenever
            // either of them changes.
            boolean vmContextChanged = composer.changedInstance(vm) | composer.changedInstance(context);
            Object homeEffectSlot = composer.rememberedValue();
            if (vmContextChanged || homeEffectSlot == empty) {
                homeEffectSlot = new HomeEffect(vm, context, null, 0);
                composer.updateRememberedValue(homeEffectSlot);
            }
            ComposeRuntime.launchedEffect2(resumed, currentPage, (Function2) homeEffectSlot, composer);
            // The probe result is remembered, so the package manager is queried only on the first
            // composition. The result is passed to KeyHandler as vendorOverlay.
            Object vendorSlot = composer.rememberedValue();
            if (vendorSlot == empty) {
                // Probe for vendor TV system components.
                boolean hasVendorOverlay;
                // Cascade: a non-null DeviceInfo overlay wins at once. Otherwise each
                // package-manager lookup is tried in turn, and the first one that does not end in
                // Failure makes the result true. Lookup exceptions, such as a missing package, are
                // wrapped by Helpers.createFailure so the cascade continues instead of throwing.
                if (DeviceInfo.vendorOverlay(context) == null) {
                    Object featureService;
                    try {
                        featureService = context.getPackageManager()
                                .getServiceInfo(new ComponentName("com.coocaa.os.ccosservice",
                                "com.coocaa.os.controlcenter.quicksettings.service.FeatureService"), 0);
                    } catch (Throwable e) {
                        featureService = Helpers.createFailure(e);
                    }
                    if (featureService instanceof Failure) {
                        Object systemPackage;
                        try {
                            systemPackage = context.getPackageManager().getPackageInfo("com.tianci.system", 0);
                        } catch (Throwable e) {
                            systemPackage = Helpers.createFailure(e);
                        }
                        if (systemPackage instanceof Failure) {
                            Object sourcePackage;
                            try {
                                sourcePackage = context.getPackageManager().getPackageInfo("com.tcl.sourcemananger", 0);
                            } catch (Throwable e) {
                                sourcePackage = Helpers.createFailure(e);
                            }
                            if (sourcePackage instanceof Failure) {
                                Object dismissEnabled;
                                try {
                                    ServiceInfo dismissService = context.getPackageManager()
                                            .getServiceInfo(new ComponentName("com.tcl.suspension",
                                            "com.tcl.suspension.DismissService"), 0);
                                    // Both the service flag and its application's flag must be
                                    // enabled. A service that is present but disabled counts as
                                    // absent.
                                    dismissEnabled = dismissService.enabled && dismissService.applicationInfo.enabled;
                                } catch (Throwable e) {
                                    dismissEnabled = Helpers.createFailure(e);
                                }
                                Boolean fallback = Boolean.FALSE;
                                // A failed lookup falls back to FALSE, so the last step yields
                                // false rather than throwing. It is the only step that can make
                                // the whole probe false.
                                if (!(Boolean) (dismissEnabled instanceof Failure ? fallback : dismissEnabled)) {
                                    hasVendorOverlay = false;
                                } else {
                                    hasVendorOverlay = true;
                                }
                            } else {
                                hasVendorOverlay = true;
                            }
                        } else {
                            hasVendorOverlay = true;
                        }
                    } else {
                        hasVendorOverlay = true;
                    }
                } else {
                    hasVendorOverlay = true;
                }
                vendorSlot = hasVendorOverlay;
                composer.updateRememberedValue(vendorSlot);
            }
            boolean vendorOverlay = (Boolean) vendorSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            // Package name of the focused tile, null until a tile takes focus. The tile focus
            // handler, the list and page sync effects and the pill handlers all read or write it.
            MutableState selectedPackageState = (MutableState) selectedSlot;
            Object menuTargetSlot = composer.rememberedValue();
            if (menuTargetSlot == empty) {
                menuTargetSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(menuTargetSlot);
            }
            MutableState menuTargetState = (MutableState) menuTargetSlot;
            Object menuIndexSlot = composer.rememberedValue();
            if (menuIndexSlot == empty) {
                menuIndexSlot = ComposeRuntime.mutableStateOf(zero);
                composer.updateRememberedValue(menuIndexSlot);
            }
            MutableState menuIndexState = (MutableState) menuIndexSlot;
            Object pillFocusedSlot = composer.rememberedValue();
            if (pillFocusedSlot == empty) {
                pillFocusedSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pillFocusedSlot);
            }
            MutableState pillFocusedState = (MutableState) pillFocusedSlot;
            Object pillIndexSlot = composer.rememberedValue();
            if (pillIndexSlot == empty) {
                pillIndexSlot = ComposeRuntime.mutableStateOf(zero);
                composer.updateRememberedValue(pillIndexSlot);
            }
            MutableState pillIndexState = (MutableState) pillIndexSlot;
            // Linear search for the selected package's position. For apps [a, b, c] with b
            // selected the result is 1, and with no match it is -1. A null selection matches only
            // an entry whose packageName is null.
            Iterator iterator = apps.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (Objects.equals(((AppEntry) iterator.next()).packageName, (String) selectedPackageState.getValue())) {
                    break;
                }
                selectedIndex++;
            }
            // Used as a divisor here and in homeContent, so it must be positive.
            int columns = LayoutSettings.columns();
            int selectedRow;
            // Row of the focused tile, or 0 when the pill has focus or nothing is selected. With 6
            // columns, index 13 gives row 2.
            if (!(Boolean) pillFocusedState.getValue() && selectedIndex >= 0) {
                selectedRow = selectedIndex / columns;
            } else {
                selectedRow = 0;
            }
            boolean coinsActive;
            // True when coin rules apply and either a limited wallet has run dry (balance 0 or
            // less) or the current time falls in free time. With a balance of 0 and unlimited off,
            // the flag is true even outside free time.
            if (Rules.isEnabled() && Rules.isCoinsEnabled()) {
                long now = System.currentTimeMillis();
                if (Rules.isCoinsEnabled() && !Rules.isUnlimited() && Rules.wallet().balance <= 0L
                        || Rules.isFreeTime(now)) {
                    coinsActive = true;
                } else {
                    coinsActive = false;
                }
            } else {
                coinsActive = false;
            }
            Reward reward;
            // A pending reward counts only while rules are enabled, and NoReward is folded into
            // null, so later code needs only a null check.
            if (!Rules.isEnabled() || (reward = Rules.pendingReward()) == null || reward instanceof NoReward) {
                reward = null;
            }
            Idle idle = Idle.INSTANCE;
            boolean idleWithoutReward;
            // True only on the idle page with no reward pending. It gates tile interaction, shelf
            // flinging, the pill and the coins button.
            if (Objects.equals(page, idle) && reward == null) {
                idleWithoutReward = true;
            } else {
                idleWithoutReward = false;
            }
            // Loading label read from string resources; it is handed to every tile click handler.
            String loadingLabel = StringResources.stringResource(2131492992, composer);
            // The layer state bundles the background progress animatable and the aerial and live
            // players. The same instances are read by the hint and preview code and by
            // homeContent.
            LayerState layers = HomeLayersKt.rememberLayerState(composer);
            Animatable layerProgress = layers.progress;
            AerialPlayer aerialPlayer = layers.aerialPlayer;
            LivePlayer livePlayer = layers.livePlayer;
            // changedBoolean reports a change whenever the screensaver flag flips, which replaces
            // the state with a fresh FALSE, so the hint can be shown once per screensaver entry.
            // Each changed call consumes its own slot, which is why the check repeats for the next
            // slot instead of reusing this result.
            boolean screensaverChanged = composer.changedBoolean(vm.isScreensaver());
            Object hintShownSlot = composer.rememberedValue();
            if (screensaverChanged || hintShownSlot == empty) {
                hintShownSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hintShownSlot);
            }
            MutableState hintShownState = (MutableState) hintShownSlot;
            boolean screensaverChangedForHint = composer.changedBoolean(vm.isScreensaver());
            Object hintSlot = composer.rememberedValue();
            if (screensaverChangedForHint || hintSlot == empty) {
                // Evaluated only when the screensaver flag flips. It needs the screensaver on,
                // ambient support, and either layer progress above 0.5 or the shelf at row 0 on
                // the idle page with nothing launching. Later changes to progress, row or page
                // leave it unchanged until the flag flips again.
                hintSlot = vm.isScreensaver() && AmbientLayerKt.isSupported(context)
                        && (((Number) layerProgress.value()).floatValue() > 0.5F
                        || selectedRow == 0 && Objects.equals(page, idle) && pendingPackage == null);
                composer.updateRememberedValue(hintSlot);
            }
            Boolean hintRequested = (Boolean) hintSlot;
            boolean hintRequestedValue = hintRequested;
            boolean showHint;
            // The hint shows while it is requested and not yet marked shown. The shown flag is
            // handed to HintEffect together with the layer progress.
            if (hintRequestedValue && !(Boolean) hintShownState.getValue()) {
                showHint = true;
            } else {
                showHint = false;
            }
            boolean hintEffectChanged = composer.changedBoolean(hintRequestedValue)
                    | composer.changedInstance(layerProgress) | composer.changed(hintShownState);
            Object hintEffectSlot = composer.rememberedValue();
            if (hintEffectChanged || hintEffectSlot == empty) {
                hintEffectSlot = new HintEffect(hintRequestedValue, layerProgress, hintShownState, null, 0);
                composer.updateRememberedValue(hintEffectSlot);
            }
            ComposeRuntime.launchedEffect(composer, hintRequested, (Function2) hintEffectSlot);
            // Animates toward 1 when the aerial player is stopped and toward 0 otherwise. The
            // duration follows the current target, so fading to stopped takes 250 ms and fading
            // back takes 900 ms.
            State filmStopped = AnimateState.animateFloat(aerialPlayer.isStopped() ? 1.0F : 0.0F,
                    Specs.tween(aerialPlayer.isStopped() ? 250 : 900, 2, Motion.STANDARD_EASING), "film-stopped",
                    composer, 3072);
            boolean screensaverChangedForPreview = composer.changedBoolean(vm.isScreensaver());
            Object previewSlot = composer.rememberedValue();
            if (screensaverChangedForPreview || previewSlot == empty) {
                // Taken once per screensaver flip, under the same conditions as the hint's row-0
                // case. It also needs a current aerial bitmap; otherwise the preview is null.
                if (vm.isScreensaver() && selectedRow == 0 && Objects.equals(page, idle) && pendingPackage == null) {
                    AerialStore store = AerialStore.INSTANCE;
                    if (AerialStore.currentBitmap() != null) {
                        previewSlot = store.preview();
                    } else {
                        previewSlot = null;
                    }
                } else {
                    previewSlot = null;
                }
                composer.updateRememberedValue(previewSlot);
            }
            Preview preview = (Preview) previewSlot;
            boolean previewChanged = composer.changed(preview);
            Object previewSourceSlot = composer.rememberedValue();
            // PreviewSource wraps the preview and is rebuilt only when the preview changes. A null
            // preview gives a null source, which later makes the ambient layer fall back to no
            // source.
            if (previewChanged || previewSourceSlot == empty) {
                PreviewSource source;
                if (preview != null) {
                    source = new PreviewSource(preview);
                } else {
                    source = null;
                }
                composer.updateRememberedValue(source);
                previewSourceSlot = source;
            }
            PreviewSource previewSource = (PreviewSource) previewSourceSlot;
            Object previewBitmapSlot = composer.rememberedValue();
            if (previewBitmapSlot == empty) {
                previewBitmapSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(previewBitmapSlot);
            }
            MutableState previewBitmapState = (MutableState) previewBitmapSlot;
            Object previewXSlot = composer.rememberedValue();
            if (previewXSlot == empty) {
                previewXSlot = Specs.animatable(0.0F);
                composer.updateRememberedValue(previewXSlot);
            }
            // Both offsets start at 0 and persist across recompositions. PreviewEffect animates
            // them for the current preview, and the menu's two slider actions also receive them.
            Animatable previewOffsetX = (Animatable) previewXSlot;
            Object previewYSlot = composer.rememberedValue();
            if (previewYSlot == empty) {
                previewYSlot = Specs.animatable(0.0F);
                composer.updateRememberedValue(previewYSlot);
            }
            Animatable previewOffsetY = (Animatable) previewYSlot;
            boolean previewEffectChanged = composer.changed(preview) | composer.changedInstance(previewOffsetY)
                    | composer.changedBoolean(reducedMotion) | composer.changedInstance(previewOffsetX)
                    | composer.changed(previewSource);
            Object previewEffectSlot = composer.rememberedValue();
            if (previewEffectChanged || previewEffectSlot == empty) {
                previewEffectSlot = new PreviewEffect(preview, previewOffsetY, previewBitmapState, reducedMotion,
                        previewOffsetX, previewSource, null);
                composer.updateRememberedValue(previewEffectSlot);
            }
            // Keyed on the preview, so the effect restarts with the current offsets and bitmap
            // state whenever a different preview is chosen.
            ComposeRuntime.launchedEffect(composer, preview, (Function2) previewEffectSlot);
            boolean fadeVisible;
            // True while the hint is showing or a preview exists. It drives the fade alpha and
            // scale that the clocks and backdrop read.
            if (!showHint && preview == null) {
                fadeVisible = false;
            } else {
                fadeVisible = true;
            }
            FadeState fade = HomeLayersKt.rememberFadeState(fadeVisible, composer);
            Animatable fadeAlpha = fade.alpha;
            Animatable fadeScale = fade.scale;
            // Animated shelf scroll offset, starting at 0. It is the single scroll source for the
            // shelf, the clocks, the pill and the scroll handlers.
            Object shelfScrollSlot = composer.rememberedValue();
            if (shelfScrollSlot == empty) {
                shelfScrollSlot = Specs.animatable(0.0F);
                composer.updateRememberedValue(shelfScrollSlot);
            }
            Animatable shelfScroll = (Animatable) shelfScrollSlot;
            Object shelfScrollingSlot = composer.rememberedValue();
            if (shelfScrollingSlot == empty) {
                shelfScrollingSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shelfScrollingSlot);
            }
            MutableState shelfScrollingState = (MutableState) shelfScrollingSlot;
            // Holds the latest pending package on every composition, so the pointer handler, built
            // once, can read the current value without being rebuilt.
            MutableState pendingPackageState = ComposeRuntime.rememberUpdatedState(pendingPackage, composer);
            Boolean resumedForSync = vm.isResumed();
            boolean pageSyncChanged = composer.changedInstance(vm) | composer.changedInstance(page)
                    | composer.changedInstance(apps) | composer.changedInstance(requesters);
            Object pageSyncSlot = composer.rememberedValue();
            if (pageSyncChanged || pageSyncSlot == empty) {
                pageSyncSlot = new PageSyncEffect(vm, page, apps, menuTargetState, selectedPackageState,
                        pillFocusedState, pillFocus, menuIndexState, pillIndexState, requesters, null);
                composer.updateRememberedValue(pageSyncSlot);
            }
            // Keyed on resumed and page. The sync object is rebuilt when vm, page, apps or the
            // requesters map change, and it receives every selection, menu and pill state so it
            // can realign them with the page.
            ComposeRuntime.launchedEffect2(resumedForSync, page, (Function2) pageSyncSlot, composer);
            Map folders = vm.folderContents();
            boolean folderChanged = composer.changedInstance(page) | composer.changedInstance(vm);
            Object folderEffectSlot = composer.rememberedValue();
            if (folderChanged || folderEffectSlot == empty) {
                HomeEffect folderEffect = new HomeEffect(page, vm, null, 1, false);
                composer.updateRememberedValue(folderEffect);
                folderEffectSlot = folderEffect;
            }
            // Variant 1 of the home effect, keyed on the page and the folder contents map. It runs
            // again when either the page or the folder contents change.
            ComposeRuntime.launchedEffect2(page, folders, (Function2) folderEffectSlot, composer);
            boolean listChanged = composer.changedInstance(apps) | composer.changedInstance(page)
                    | composer.changedInstance(requesters) | composer.changed(pendingPackage);
            Object listSyncSlot = composer.rememberedValue();
            if (listChanged || listSyncSlot == empty) {
                listSyncSlot = new ListSyncEffect(apps, page, pendingPackage, selectedPackageState, pillIndexState,
                        requesters, null);
                composer.updateRememberedValue(listSyncSlot);
            }
            // Launched with apps as its only key. It is rebuilt when page or pending package
            // change, but it runs again only when the app list itself changes.
            ComposeRuntime.launchedEffect(composer, apps, (Function2) listSyncSlot);
            boolean pendingChanged = composer.changed(pendingPackage) | composer.changedInstance(requesters);
            Object pendingEffectSlot = composer.rememberedValue();
            if (pendingChanged || pendingEffectSlot == empty) {
                pendingEffectSlot = new KeyedEffect(pendingPackage, requesters, null, 4);
                composer.updateRememberedValue(pendingEffectSlot);
            }
            ComposeRuntime.launchedEffect(composer, pendingPackage, (Function2) pendingEffectSlot);
            // Window focus is read from the window info local through its focusState. The effect
            // is keyed on window focus, foreground state and resumed, so regaining focus or
            // returning to the foreground runs it again.
            Boolean windowFocused = (Boolean) ((WindowInfoImpl) (WindowInfo) composer.consume(CompositionLocals.WINDOW_INFO))
                    .focusState.getValue();
            boolean windowFocusedValue = windowFocused;
            Boolean foreground = (Boolean) vm.foregroundState.getValue();
            Boolean resumedForFocus = vm.isResumed();
            boolean focusChanged = composer.changedBoolean(windowFocusedValue) | composer.changedInstance(vm)
                    | composer.changedInstance(apps) | composer.changedInstance(requesters);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusChanged || focusEffectSlot == empty) {
                StateEffect focusEffect = new StateEffect(windowFocusedValue, vm, shelfScrollingState, apps, requesters,
                        null);
                composer.updateRememberedValue(focusEffect);
                focusEffectSlot = focusEffect;
            }
            ComposeRuntime.launchedEffect3(windowFocused, foreground, resumedForFocus, (Function2) focusEffectSlot,
                    composer);
            // Back is intercepted only on the idle page with nothing launching.
            boolean backEnabled = Objects.equals(page, idle) && pendingPackage == null;
            // The last term is true when onStartScreensaver was flagged as changed at entry
            // (131072 in its slot), so the back action never keeps a stale callback.
            boolean backChanged = composer.changedInstance(shelfScroll) | composer.changedInt(selectedRow)
                    | composer.changedInstance(apps) | composer.changedInstance(requesters)
                    | composer.changedInt(selectedIndex) | composer.changedInt(columns) | (dirty & 0x70000) == 131072;
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                BackAction backAction = new BackAction(shelfScroll, selectedRow, selectedIndex, columns,
                        onStartScreensaver, shelfScrollingState, apps, requesters);
                composer.updateRememberedValue(backAction);
                backSlot = backAction;
            }
            Helpers.backHandler(backEnabled, (Function0) backSlot, composer, 0);
            // The last term is true when onOpen was flagged as changed (256 in its slot).
            // vendorOverlay and the state objects are left out because they never change identity
            // after creation.
            boolean keyChanged = composer.changed(pendingPackage) | composer.changedInstance(vm)
                    | composer.changedInt(columns) | composer.changedInstance(reward) | composer.changedInstance(page)
                    | composer.changedInt(selectedIndex) | composer.changedInstance(context)
                    | ((dirty & 0x380) != 256 ? false : alwaysTrue);
            Object keySlot = composer.rememberedValue();
            if (keyChanged || keySlot == empty) {
                KeyHandler keyHandler = new KeyHandler(pendingPackage, vm, columns, reward, page, selectedIndex,
                        vendorOverlay, context, shelfScrollingState, pillFocusedState, onOpen);
                composer.updateRememberedValue(keyHandler);
                keySlot = keyHandler;
            }
            Function1 onKey = (Function1) keySlot;
            // Root of the home UI: a constraints-aware box whose modifier carries the key handler.
            // Every value computed above is captured in HomeContent, which forwards them with the
            // box scope to homeContent, so the shelf can be sized from the available width and
            // height.
            Widgets.boxWithConstraints(androidx.compose.ui.input.key.a_2.b(androidx.compose.foundation.layout.a_2.c, onKey),
                    null,
                    ComposableLambdas.rememberLambda(-1484388951,
                    new HomeContent(apps, columns, selectedRow, density, reducedMotion, shelfScroll, page, selectedIndex,
                    scope, vm, pendingPackage, showHint, layerProgress, context, aerialPlayer, livePlayer,
                    idleWithoutReward, pendingPackageState, onOpen, onLaunch, onAppInfo, onUninstall, reward,
                    onStartScreensaver, previewSource, shelfScrollingState, filmStopped, fadeAlpha, previewOffsetX,
                    previewOffsetY, previewBitmapState, fadeScale, fadeVisible, clockState, loadingLabel, requesters,
                    selectedPackageState, pillIndexState, pillFocusedState, menuTargetState, menuIndexState,
                    coinsActive, pillFocus), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // Variant 1 re-invokes homeScreen with the same arguments when a state read inside this
        // scope changes.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new HomeScreenRecompose(vm, onLaunch, onOpen, onAppInfo, onUninstall,
                    onStartScreensaver, changed, 1);
        }
    }

    /**
     * Focuses the tile at index after clamping it into 0..size-1. With 5 apps, index 9 becomes 4
     * and -2 becomes 0. An empty list clamps to 0, getOrNull returns null and nothing happens. Any
     * throwable from requestFocus is wrapped and dropped, so a requester that is not attached to a
     * tile fails quietly.
     */
    public static final void requestTileFocus(List apps, HashMap requesters, int index) {
        int last = apps.size() - 1;
        AppEntry entry = (AppEntry) CollectionsKt.getOrNull(Widgets.coerceIn(index, 0, last < 0 ? 0 : last), apps);
        if (entry == null) {
            return;
        }
        try {
            FocusRequester.requestFocus(focusRequesterFor(requesters, entry.packageName));
            return;
        } catch (Throwable e) {
            Helpers.createFailure(e);
            return;
        }
    }

    /**
     * Reading the state here subscribes the calling scope, so each clock tick recomposes whichever
     * scope calls this.
     */
    public static final LocalDateTime readClock(State clockState) {
        return (LocalDateTime) clockState.getValue();
    }

    /**
     * Body of the home box. It derives shelf geometry from the box constraints and emits the
     * background, backdrop, shelf, clocks, status row and every page overlay in a fixed order.
     * Later emissions draw above earlier ones, so dialogs sit over the shelf.
     */
    public static final void homeContent(List apps, int columns, int selectedRow, Density density,
            boolean reducedMotion, Animatable shelfScroll, Page page, int selectedIndex, CoroutineScope scope,
            HomeViewModel vm, String pendingPackage, boolean showHint, Animatable layerProgress, Context context,
            AerialPlayer aerialPlayer, LivePlayer livePlayer, boolean idleWithoutReward,
            MutableState pendingPackageState, Function1 onOpen, Function2 onLaunch, Function1 onAppInfo,
            Function1 onUninstall, Reward reward, Function0 onStartScreensaver, PreviewSource previewSource,
            MutableState shelfScrollingState, State filmStopped, Animatable fadeAlpha, Animatable previewOffsetX,
            Animatable previewOffsetY, MutableState previewBitmapState, Animatable fadeScale, boolean fadeVisible,
            State clockState, String loadingLabel, HashMap requesters, MutableState selectedPackageState,
            MutableState pillIndexState, MutableState pillFocusedState, MutableState menuTargetState,
            MutableState menuIndexState, boolean coinsActive, FocusRequester pillFocus,
            androidx.compose.foundation.layout.c_2 boxScope, Composer composer, int changed) {
        Alignment topCenter = Alignments.TOP_CENTER;
        Alignment topEnd = Alignments.TOP_END;
        // When the caller has not supplied a flag for the box scope, it is computed here: 4 if
        // changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Ceiling division: 13 apps in 6 columns give (13 + 5) / 6 = 3 rows. An empty list
            // gives 0.
            int rowCount = (apps.size() + columns - 1) / columns;
            boolean collapsed;
            // The shelf counts as collapsed when the collapse setting is on or there is at most
            // one row.
            if (!(Boolean) LayoutSettings.collapsedState.getValue() && rowCount > 1) {
                collapsed = false;
            } else {
                collapsed = true;
            }
            boolean shelfRaised;
            // Raised once the focus reaches row 1 when collapsed or row 2 when expanded. When
            // expanded, row 1 stays lowered and only lifts, while row 2 raises the shelf.
            if (selectedRow >= (collapsed ? 1 : 2)) {
                shelfRaised = true;
            } else {
                shelfRaised = false;
            }
            boolean frosted;
            if (LayoutSettings.isCompact() && LayoutSettings.isFrostEnabled()) {
                frosted = true;
            } else {
                frosted = false;
            }
            boolean expandAll = (Boolean) LayoutSettings.expandAllState.getValue();
            boolean frostEnabled = LayoutSettings.isFrostEnabled();
            boolean largeClock = LayoutSettings.isLargeClock();
            boolean clockRight = LayoutSettings.isClockRight();
            float maxWidth = boxScope.c();
            float maxHeight = boxScope.b();
            // Metrics are rebuilt only when a constraint or a layout setting changes. They supply
            // tile size, spacing, top and left margins, visibleRows and the scroll and lift
            // distances used below.
            boolean metricsChanged = composer.changedFloat(maxWidth) | composer.changedFloat(maxHeight)
                    | composer.changedInt(columns) | composer.changedBoolean(collapsed) | composer.changedBoolean(frosted)
                    | composer.changedBoolean(expandAll) | composer.changedBoolean(frostEnabled)
                    | composer.changedBoolean(largeClock) | composer.changedBoolean(clockRight);
            Object metricsSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (metricsChanged || metricsSlot == empty) {
                float width = boxScope.c();
                float height = boxScope.b();
                metricsSlot = new ShelfMetrics(width, height, columns, collapsed, frosted, expandAll, frostEnabled,
                        largeClock, clockRight);
                composer.updateRememberedValue(metricsSlot);
            }
            ShelfMetrics metrics = (ShelfMetrics) metricsSlot;
            float shelfTranslation = metrics.shelfTranslation();
            float top = metrics.top;
            float left = metrics.left;
            int visibleRows = metrics.visibleRows;
            float shelfOffset = density.toPx(shelfTranslation);
            // Target scroll in pixels. When raised, the selected row is scrolled to become the
            // last visible row: with 2 visible rows and row 3 selected, rowScroll is asked for row
            // 2. When not raised, the target is row 0.
            float rowScroll = density.toPx(metrics.rowScroll(shelfRaised ? selectedRow - (visibleRows - 1) : 0, rowCount));
            // Lift applies only to a non-zero row that has not raised the shelf, which in practice
            // is row 1 of an expanded shelf. Reduced motion snaps instead of springing.
            float lift = selectedRow > 0 && !shelfRaised ? density.toPx(metrics.liftDistance()) : 0.0F;
            AnimationSpec liftSpec;
            if (reducedMotion) {
                liftSpec = new SnapSpec();
            } else {
                liftSpec = Specs.spring(1.0F, 280.0F, null, 4);
            }
            State liftAnim = AnimateState.animateFloat(lift, liftSpec, "shelf-lift", composer, 3072);
            // Scroll for the last row, floored at 0 so a short shelf never gets a negative limit.
            // The clamp effect runs again whenever this limit changes, for example after apps are
            // removed.
            float maxScroll = density.toPx(metrics.rowScroll(rowCount - 1, rowCount));
            if (maxScroll < 0.0F) {
                maxScroll = 0.0F;
            }
            Float maxScrollKey = maxScroll;
            boolean clampChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(maxScroll);
            Object clampSlot = composer.rememberedValue();
            if (clampChanged || clampSlot == empty) {
                clampSlot = new ScrollClampEffect(shelfScroll, maxScroll, null);
                composer.updateRememberedValue(clampSlot);
            }
            ComposeRuntime.launchedEffect(composer, maxScrollKey, (Function2) clampSlot);
            boolean offsetChanged = composer.changedFloat(shelfOffset);
            Object hiddenSlot = composer.rememberedValue();
            if (offsetChanged || hiddenSlot == empty) {
                // The derived state is rebuilt when the pixel offset changes. It notifies readers
                // only when its boolean result flips, so scroll frames do not recompose every
                // reader.
                hiddenSlot = ComposeRuntime.derivedStateOf(new ShelfHiddenCheck(shelfScroll, shelfOffset, 0));
                composer.updateRememberedValue(hiddenSlot);
            }
            State shelfHidden = (State) hiddenSlot;
            DecaySpec decay = Decays.rememberSplineDecay(composer);
            Float rowScrollKey = rowScroll;
            Boolean scrolling = (Boolean) shelfScrollingState.getValue();
            boolean scrollChanged = composer.changedBoolean(reducedMotion) | composer.changedInstance(shelfScroll)
                    | composer.changedFloat(rowScroll);
            Object scrollEffectSlot = composer.rememberedValue();
            if (scrollChanged || scrollEffectSlot == empty) {
                scrollEffectSlot = new ShelfScrollEffect(reducedMotion, shelfScroll, rowScroll, shelfScrollingState,
                        null);
                composer.updateRememberedValue(scrollEffectSlot);
            }
            // Keyed on the target scroll and the scrolling flag, so a new row target or the end of
            // a manual scroll runs the scroll animation again.
            ComposeRuntime.launchedEffect2(rowScrollKey, scrolling, (Function2) scrollEffectSlot, composer);
            boolean folderOpen = page instanceof FolderPage;
            FolderPage folderPage;
            if (folderOpen) {
                folderPage = (FolderPage) page;
            } else {
                folderPage = null;
            }
            // Folder id comes from an open folder page or, failing that, from an app menu opened
            // inside a folder. It is null otherwise, including for a folder page whose id is null.
            String folderId;
            if (folderPage == null || (folderId = folderPage.folderId()) == null) {
                AppMenuPage menuPage;
                if (page instanceof AppMenuPage) {
                    menuPage = (AppMenuPage) page;
                } else {
                    menuPage = null;
                }
                if (menuPage != null) {
                    folderId = menuPage.folderId;
                } else {
                    folderId = null;
                }
            }
            boolean pickerOpen = page instanceof PickerPage;
            // Frost is on while the picker or a folder is open. It animates the backdrop frost
            // from 0 to 1 over 320 ms, and the veil does the same for settings.
            int frostOn = !pickerOpen && folderId == null ? 0 : 1;
            boolean settingsOpen = page instanceof SettingsPage;
            Object layerDrawnSlot = composer.rememberedValue();
            if (layerDrawnSlot == empty) {
                layerDrawnSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(layerDrawnSlot);
            }
            MutableState layerDrawnState = (MutableState) layerDrawnSlot;
            Object settingsHintSlot = composer.rememberedValue();
            if (settingsHintSlot == empty) {
                settingsHintSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(settingsHintSlot);
            }
            MutableState settingsHintState = (MutableState) settingsHintSlot;
            float frostTarget = frostOn != 0 ? 1.0F : 0.0F;
            State frost = AnimateState.animateFloat(frostTarget, Specs.tween(320, 2, Motion.standardEasing()),
                    "backdrop-frost", composer, 3072);
            float veilTarget = settingsOpen ? 1.0F : 0.0F;
            State veil = AnimateState.animateFloat(veilTarget, Specs.tween(320, 2, Motion.standardEasing()),
                    "backdrop-veil", composer, 3072);
            // The layer is recorded by LayerRecorder while drawing the backdrop. The snapshot
            // effect, keyed on settingsOpen, fills snapshotState from it, and the snapshot is
            // drawn above the shelf further down.
            GraphicsLayer layer = GraphicsLayers.rememberLayer(composer);
            Object snapshotSlot = composer.rememberedValue();
            if (snapshotSlot == empty) {
                snapshotSlot = ComposeRuntime.mutableStateOf(null);
                composer.updateRememberedValue(snapshotSlot);
            }
            MutableState snapshotState = (MutableState) snapshotSlot;
            Boolean settingsKey = settingsOpen;
            boolean snapshotChanged = composer.changedBoolean(settingsOpen) | composer.changedInstance(layer);
            Object snapshotEffectSlot = composer.rememberedValue();
            if (snapshotChanged || snapshotEffectSlot == empty) {
                snapshotEffectSlot = new StateEffect(settingsOpen, snapshotState, layer, null);
                composer.updateRememberedValue(snapshotEffectSlot);
            }
            ComposeRuntime.launchedEffect(composer, settingsKey, (Function2) snapshotEffectSlot);
            // Falls back to the first app when the index is -1 or out of range. It is null only
            // for an empty list, and it supplies the icon backdrop when no aerial bitmap exists.
            AppEntry selectedEntry = (AppEntry) CollectionsKt.getOrNull(selectedIndex, apps);
            if (selectedEntry == null) {
                selectedEntry = (AppEntry) CollectionsKt.firstOrNull(apps);
            }
            boolean deltaChanged = composer.changedInstance(scope) | composer.changedInstance(shelfScroll);
            Object deltaSlot = composer.rememberedValue();
            if (deltaChanged || deltaSlot == empty) {
                // Scroll deltas from the scrollable modifier go through this handler, which gets
                // the scope and the scrolling flag so it can move shelfScroll.
                deltaSlot = new ShelfScrollDelta(scope, shelfScrollingState, shelfScroll, 4);
                composer.updateRememberedValue(deltaSlot);
            }
            ScrollableState scrollState = Scrollables.rememberScrollableState((Function1) deltaSlot, composer);
            boolean videoReady = vm.isVideoReady();
            ListState pickerItems = vm.pickerItems;
            Idle idle = Idle.INSTANCE;
            // The background video plays only on the idle page with the menu closed, outside the
            // screensaver, with the shelf visible and lowered and nothing launching.
            boolean showVideo = videoReady && !(Boolean) vm.menuOpenState.getValue() && Objects.equals(page, idle)
                    && !vm.isScreensaver() && !(Boolean) shelfHidden.getValue() && !shelfRaised
                    && pendingPackage == null;
            AerialStore store = AerialStore.INSTANCE;
            String videoPath = AerialStore.videoPath();
            boolean dimBackground;
            // The background is dimmed on the idle, settings and system pages and for an app menu
            // opened outside a folder. It is not dimmed for a folder page, the picker, a menu
            // inside a folder or the other dialogs.
            if (!Objects.equals(page, idle) && !settingsOpen
                    && (!(page instanceof SystemPage)
                    && (!(page instanceof AppMenuPage) || ((AppMenuPage) page).folderId != null))) {
                dimBackground = false;
            } else {
                dimBackground = true;
            }
            // Exactly one background layer is chosen by source. The special live aerial id uses
            // aerialLayer. Other live sources use liveLayer inside a movable group keyed by source
            // id, so switching sources resets its composition state. A video path uses videoLayer,
            // and otherwise an empty group is emitted.
            if (Objects.equals(AerialStore.sourceId(), "aerial:live")) {
                composer.startReplaceGroup(-568440973);
                // Playback runs when video is ready and either the screensaver is off or the hint
                // is showing. Sound plays only with the hint. The offline warning needs the
                // screensaver without the hint, an aerial source kind and no connectivity.
                boolean playing = vm.isVideoReady() && (!vm.isScreensaver() || showHint);
                boolean audible = showHint && vm.isVideoReady();
                boolean notIdle = !Objects.equals(page, idle);
                boolean offlineWarning;
                if (vm.isScreensaver() && !showHint
                        && (AerialStore.sourceKind() == SourceKind.Aerial && !Connectivity.isOnline(context))) {
                    offlineWarning = true;
                } else {
                    offlineWarning = false;
                }
                boolean vmChanged = composer.changedInstance(vm);
                Object aerialActionSlot = composer.rememberedValue();
                if (vmChanged || aerialActionSlot == empty) {
                    aerialActionSlot = new ViewModelAction(vm, 12);
                    composer.updateRememberedValue(aerialActionSlot);
                }
                AerialLayerKt.aerialLayer(showVideo, playing, layerProgress, audible, dimBackground, notIdle,
                        offlineWarning, (Function0) aerialActionSlot, aerialPlayer, composer, 134218240);
                composer.endReplaceGroup();
            } else if (AerialStore.isLive()) {
                composer.startReplaceGroup(-475764391);
                composer.startMovableGroup(-568401841, AerialStore.sourceId());
                LiveLayerKt.liveLayer(showVideo, vm.isVideoReady() && (!vm.isScreensaver() || showHint),
                        showHint && vm.isVideoReady(), livePlayer, dimBackground, vm.liveSettings.isSoundOn(),
                        layerProgress, !vm.isVideoReady(), composer, 2101248);
                composer.end(false);
                composer.endReplaceGroup();
            } else if (videoPath != null) {
                composer.startReplaceGroup(-568385531);
                HomeLayersKt.videoLayer(videoPath, vm.isVideoEnabled() && !vm.isScreensaver(), layerProgress,
                        composer, 512);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-475764391);
                composer.endReplaceGroup();
            }
            Modifier fillMax = androidx.compose.foundation.layout.a_2.b();
            // Flinging is allowed only on the idle page without a reward and with more than one
            // row to scroll.
            boolean flingEnabled = idleWithoutReward && rowCount > 1;
            boolean flingChanged = composer.changedBoolean(reducedMotion) | composer.changedInstance(shelfScroll)
                    | composer.changedInstance(decay);
            Object flingSlot = composer.rememberedValue();
            if (flingChanged || flingSlot == empty) {
                flingSlot = new ShelfFlingHandler(reducedMotion, shelfScroll, decay, null);
                composer.updateRememberedValue(flingSlot);
            }
            // Chain order is fill, then scrollable, then pointer input, then a graphics layer
            // driven by frost, then the draw recorder. Each step wraps the previous modifier, so
            // the recorder captures the frosted, scrollable backdrop.
            Modifier scrollableModifier = Scrollables.scrollable(fillMax, scrollState, flingEnabled, (Function3) flingSlot);
            boolean pointerChanged = composer.changed(pendingPackageState) | composer.changedInstance(vm);
            Object pointerSlot = composer.rememberedValue();
            if (pointerChanged || pointerSlot == empty) {
                pointerSlot = new PointerHandler(vm, pendingPackageState, 1);
                composer.updateRememberedValue(pointerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerSlot;
            // Pointer input is keyed by Unit, so the handler reads pendingPackageState for the
            // current pending package instead of relying on being reinstalled.
            Modifier pointerModifier = PointerInputs.pointerInput(scrollableModifier, UnitValue.INSTANCE, handler);
            boolean frostChanged = composer.changed(frost);
            Object frostLayerSlot = composer.rememberedValue();
            if (frostChanged || frostLayerSlot == empty) {
                frostLayerSlot = new StateLambda(frost, 7, snapshotState);
                composer.updateRememberedValue(frostLayerSlot);
            }
            Modifier frostModifier = androidx.compose.ui.graphics.a_2.a(pointerModifier, (Function1) frostLayerSlot);
            boolean recorderChanged = composer.changedBoolean(settingsOpen) | composer.changedInstance(layer);
            Object recorderSlot = composer.rememberedValue();
            if (recorderChanged || recorderSlot == empty) {
                recorderSlot = new LayerRecorder(settingsOpen, layer, layerDrawnState);
                composer.updateRememberedValue(recorderSlot);
            }
            Modifier recordedModifier = androidx.compose.ui.draw.a_2.c(frostModifier, (Function1) recorderSlot);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy backdropPolicy = Boxes.boxPolicy(topStart);
            // Node emission sequence used for every layout node here: take the key hash and
            // locals, materialize the modifier, check the applier, then create or reuse the node.
            // Next come the measure policy and locals, the key hash (only when inserting or
            // changed), and finally the modifier. Each started node must be closed by a matching
            // endNode.
            int backdropKeyHash = ComposeSupport.keyHash(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap backdropLocals = composer.currentLocalMap();
            Modifier backdropMaterialized = ModifierMaterializer.materialize(composer, recordedModifier);
            NodeFactory backdropFactory = NodeOps.factory();
            if (!ComposeSupport.isSupportedApplier(composer.applier())) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(backdropFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, backdropPolicy, NodeOps.measurePolicySetter());
            ComposeRuntime.set(composer, backdropLocals, NodeOps.localMapSetter());
            KeyHashSetter backdropHashSetter = NodeOps.keyHashSetter();
            if (composer.inserting() || !Objects.equals(composer.rememberedValue(), backdropKeyHash)) {
                ComposeSupport.updateKeyHash(backdropKeyHash, composer, backdropKeyHash, backdropHashSetter);
            }
            ComposeRuntime.set(composer, backdropMaterialized, NodeOps.modifierSetter());
            Rect shelfClip;
            // The clip rectangle covers the visible shelf rows in pixels and exists only with apps
            // and frost on. With left 40, inset 10, stride 100, 3 columns and tile width 90, the
            // right edge is 90 + (200 + 40) + 10 = 340 before conversion. The bottom always adds
            // one row stride, plus row spacing when more than one row is visible.
            if (!apps.isEmpty() && LayoutSettings.isFrostEnabled()) {
                float extraRows = visibleRows > 1 ? metrics.rowSpacing() : 0;
                float insetX = HomeChromeKt.SHELF_INSET_X;
                float clipLeft = density.toPx(left - insetX);
                float insetY = HomeChromeKt.SHELF_INSET_Y;
                float clipTop = density.toPx(top - insetY);
                float stride = metrics.columnStride();
                float clipRight = density.toPx(metrics.tileWidth + (stride * (columns - 1) + left) + insetX);
                float bottomBase = metrics.tileHeight + top + insetY;
                float clipBottom = density.toPx(metrics.rowStride() + bottomBase + extraRows);
                shelfClip = new Rect(clipLeft, clipTop, clipRight, clipBottom);
            } else {
                shelfClip = null;
            }
            String sourceId = AerialStore.sourceId();
            boolean restartChanged = composer.changedInstance(layerProgress);
            Object restartSlot = composer.rememberedValue();
            if (restartChanged || restartSlot == empty) {
                restartSlot = new LiveRestartEffect(layerProgress, null, 0);
                composer.updateRememberedValue(restartSlot);
            }
            // Keyed on the source id, so the restart effect runs again with the layer progress
            // whenever the background source switches.
            ComposeRuntime.launchedEffect(composer, sourceId, (Function2) restartSlot);
            // The clip id is re-read only when the current bitmap instance changes, taking the
            // first element of the current clip pair.
            boolean bitmapChanged = composer.changed(AerialStore.currentBitmap());
            Object clipIdSlot = composer.rememberedValue();
            if (bitmapChanged || clipIdSlot == empty) {
                Pair clip = AerialStore.currentClip();
                String clipId;
                if (clip != null) {
                    clipId = (String) clip.first;
                } else {
                    clipId = null;
                }
                composer.updateRememberedValue(clipId);
                clipIdSlot = clipId;
            }
            String currentClipId = (String) clipIdSlot;
            // A clip id applies only to the special live aerial source. It prefers the clip the
            // player is playing and falls back to the remembered id, while other sources get null.
            // The clip load effect is keyed on it.
            String liveClipId;
            if (Objects.equals(AerialStore.sourceId(), "aerial:live")) {
                Clip playingClip = aerialPlayer.playingClip();
                if (playingClip != null) {
                    liveClipId = playingClip.id();
                    if (liveClipId == null) {
                        liveClipId = currentClipId;
                    }
                } else {
                    liveClipId = currentClipId;
                }
            } else {
                liveClipId = null;
            }
            boolean clipChanged = composer.changed(liveClipId);
            Object clipLoadSlot = composer.rememberedValue();
            if (clipChanged || clipLoadSlot == empty) {
                clipLoadSlot = new ClipLoadEffect(liveClipId, null, 0);
                composer.updateRememberedValue(clipLoadSlot);
            }
            ComposeRuntime.launchedEffect(composer, liveClipId, (Function2) clipLoadSlot);
            // The stored bitmap is used only when its clip id matches, so a bitmap left over from
            // a previous clip is never shown. The pair ("x", bmp) with liveClipId "y" yields null.
            Pair clipBitmap = (Pair) AerialStore.clipBitmaps.getValue();
            ImageBitmap liveBitmap;
            if (clipBitmap != null) {
                if (!Objects.equals(clipBitmap.first, liveClipId)) {
                    clipBitmap = null;
                }
                if (clipBitmap != null) {
                    liveBitmap = (ImageBitmap) clipBitmap.getSecond();
                } else {
                    liveBitmap = null;
                }
            } else {
                liveBitmap = null;
            }
            // Backdrop priority is the current aerial bitmap, then the selected app's icon bitmap,
            // then null. The blurred copy is passed only when an aerial bitmap exists.
            ImageBitmap backdropBitmap = AerialStore.currentBitmap();
            if (backdropBitmap == null) {
                if (selectedEntry != null) {
                    IconSource icon = selectedEntry.icon();
                    if (icon != null) {
                        backdropBitmap = icon.bitmap();
                    } else {
                        backdropBitmap = null;
                    }
                } else {
                    backdropBitmap = null;
                }
            }
            ImageBitmap blurred = AerialStore.blurredBitmap();
            ImageBitmap blurredBackdrop = AerialStore.currentBitmap() != null ? blurred : null;
            // The animated values are handed over as reader lambdas rather than as values. Each
            // value is then read where the backdrop invokes the reader, so animation frames do not
            // recompose this method.
            boolean scrollReaderChanged = composer.changedInstance(shelfScroll);
            Object scrollReaderSlot = composer.rememberedValue();
            if (scrollReaderChanged || scrollReaderSlot == empty) {
                scrollReaderSlot = new AnimatableReader(shelfScroll, 4);
                composer.updateRememberedValue(scrollReaderSlot);
            }
            Function0 scrollReader = (Function0) scrollReaderSlot;
            boolean progressReaderChanged = composer.changedInstance(layerProgress);
            Object progressReaderSlot = composer.rememberedValue();
            if (progressReaderChanged || progressReaderSlot == empty) {
                progressReaderSlot = new AnimatableReader(layerProgress, 5);
                composer.updateRememberedValue(progressReaderSlot);
            }
            Function0 progressReader = (Function0) progressReaderSlot;
            boolean hasVideoPath;
            if (videoPath != null) {
                hasVideoPath = true;
            } else {
                hasVideoPath = false;
            }
            boolean filmChanged = composer.changed(filmStopped);
            Object filmReaderSlot = composer.rememberedValue();
            if (filmChanged || filmReaderSlot == empty) {
                filmReaderSlot = new StateReader(filmStopped, 3);
                composer.updateRememberedValue(filmReaderSlot);
            }
            Function0 filmReader = (Function0) filmReaderSlot;
            boolean fadeReaderChanged = composer.changedInstance(fadeAlpha);
            Object fadeReaderSlot = composer.rememberedValue();
            if (fadeReaderChanged || fadeReaderSlot == empty) {
                fadeReaderSlot = new AnimatableReader(fadeAlpha, 6);
                composer.updateRememberedValue(fadeReaderSlot);
            }
            Function0 fadeReader = (Function0) fadeReaderSlot;
            // The blur override state wins over the store's blurred bitmap. The blur layer is
            // passed only when blur is enabled and an aerial bitmap exists.
            ImageBitmap blurOverride = (ImageBitmap) AerialStore.blurState.getValue();
            ImageBitmap blurSource = blurOverride == null ? AerialStore.blurredBitmap() : blurOverride;
            ImageBitmap blurLayer = AerialStore.isBlurEnabled(store) && AerialStore.currentBitmap() != null
                    ? blurSource : null;
            ImageBitmap previewBitmap = readPreviewBitmap(previewBitmapState);
            boolean previewXChanged = composer.changedInstance(previewOffsetX);
            Object previewXSlot = composer.rememberedValue();
            if (previewXChanged || previewXSlot == empty) {
                previewXSlot = new AnimatableReader(previewOffsetX, 7);
                composer.updateRememberedValue(previewXSlot);
            }
            Function0 previewXReader = (Function0) previewXSlot;
            boolean previewYChanged = composer.changedInstance(previewOffsetY);
            Object previewYSlot = composer.rememberedValue();
            if (previewYChanged || previewYSlot == empty) {
                previewYSlot = new AnimatableReader(previewOffsetY, 8);
                composer.updateRememberedValue(previewYSlot);
            }
            Function0 previewYReader = (Function0) previewYSlot;
            boolean liftChanged = composer.changed(liftAnim);
            Object liftReaderSlot = composer.rememberedValue();
            if (liftChanged || liftReaderSlot == empty) {
                liftReaderSlot = new StateReader(liftAnim, 4);
                composer.updateRememberedValue(liftReaderSlot);
            }
            // The second-to-last flag is true for the special live source while no matching clip
            // bitmap is available.
            HomeChromeKt.backdrop(backdropBitmap, blurredBackdrop, shelfClip, scrollReader, shelfOffset, progressReader,
                    hasVideoPath, filmReader, fadeReader, blurLayer, previewBitmap, previewXReader, previewYReader,
                    (Function0) liftReaderSlot, AerialStore.sourceId(),
                    Objects.equals(AerialStore.sourceId(), "aerial:live") && liveBitmap == null, liveBitmap, composer,
                    0, 0);
            // Inner box offset by shelfScroll. The tiles and the left-side clock are its children,
            // so they all move with the scroll.
            Modifier shelfFill = androidx.compose.foundation.layout.a_2.b();
            boolean shelfOffsetChanged = composer.changedInstance(shelfScroll);
            Object shelfOffsetSlot = composer.rememberedValue();
            if (shelfOffsetChanged || shelfOffsetSlot == empty) {
                shelfOffsetSlot = new OffsetLambda(shelfScroll, 0);
                composer.updateRememberedValue(shelfOffsetSlot);
            }
            Modifier shelfModifier = androidx.compose.foundation.layout.a_2.g(shelfFill, (Function1) shelfOffsetSlot);
            MeasurePolicy shelfPolicy = Boxes.boxPolicy(topStart);
            int shelfKeyHash = ComposeSupport.keyHash(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap shelfLocals = composer.currentLocalMap();
            Modifier shelfMaterialized = ModifierMaterializer.materialize(composer, shelfModifier);
            NodeFactory shelfFactory = NodeOps.factory();
            if (!ComposeSupport.isSupportedApplier(composer.applier())) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(shelfFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, shelfPolicy, NodeOps.measurePolicySetter());
            ComposeRuntime.set(composer, shelfLocals, NodeOps.localMapSetter());
            KeyHashSetter shelfHashSetter = NodeOps.keyHashSetter();
            if (composer.inserting() || !Objects.equals(composer.rememberedValue(), shelfKeyHash)) {
                ComposeSupport.updateKeyHash(shelfKeyHash, composer, shelfKeyHash, shelfHashSetter);
            }
            ComposeRuntime.set(composer, shelfMaterialized, NodeOps.modifierSetter());
            boolean clockOnRight = LayoutSettings.isClockRight();
            boolean clockLarge = LayoutSettings.isLargeClock();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The large clock sits at the start or end according to the setting, with left and top
            // padding from the metrics. It is layered with scroll and offset (variant 0), and its
            // scale is read lazily from the fade scale.
            if (clockLarge) {
                composer.startReplaceGroup(-1873316024);
                LocalDateTime time = readClock(clockState);
                Modifier clockTag = TestTags.testTag(base, "clock");
                Alignment clockAlignment = clockOnRight ? topEnd : topStart;
                Modifier clockPlaced = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.b_2.a.a(clockTag, clockAlignment), left),
                        0.0F, metrics.clockTopPadding(), 0.0F, 0.0F, 13);
                boolean clockLayerChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(shelfOffset);
                Object clockLayerSlot = composer.rememberedValue();
                if (clockLayerChanged || clockLayerSlot == empty) {
                    clockLayerSlot = new ClockLayerLambda(shelfScroll, shelfOffset, 0);
                    composer.updateRememberedValue(clockLayerSlot);
                }
                Modifier clockLayer = androidx.compose.ui.graphics.a_2.a(clockPlaced, (Function1) clockLayerSlot);
                boolean screensaver = vm.isScreensaver();
                boolean scaleChanged = composer.changedInstance(fadeScale);
                Object scaleSlot = composer.rememberedValue();
                if (scaleChanged || scaleSlot == empty) {
                    scaleSlot = new AnimatableReader(fadeScale, 1);
                    composer.updateRememberedValue(scaleSlot);
                }
                HomeChromeKt.largeClock(time, clockLayer, clockOnRight, (Function0) scaleSlot, screensaver, fadeVisible,
                        composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // The small clock on the left lives in the shelf box. The right-side one is
                // emitted later in the status row, so this branch only opens an empty group under
                // a different key.
                if (!clockOnRight) {
                    composer.startReplaceGroup(-1872222840);
                    LocalDateTime time = readClock(clockState);
                    Modifier clockPlaced = androidx.compose.foundation.layout.a_2.n(TestTags.testTag(base, "clock"),
                            metrics.left, 28, 0.0F, 0.0F, 12);
                    boolean clockLayerChanged = composer.changedInstance(shelfScroll)
                            | composer.changedFloat(shelfOffset);
                    Object clockLayerSlot = composer.rememberedValue();
                    if (clockLayerChanged || clockLayerSlot == empty) {
                        clockLayerSlot = new ClockLayerLambda(shelfScroll, shelfOffset, 1);
                        composer.updateRememberedValue(clockLayerSlot);
                    }
                    Modifier clockLayer = androidx.compose.ui.graphics.a_2.a(clockPlaced, (Function1) clockLayerSlot);
                    boolean alphaChanged = composer.changedInstance(fadeAlpha);
                    Object alphaSlot = composer.rememberedValue();
                    if (alphaChanged || alphaSlot == empty) {
                        alphaSlot = new AnimatableReader(fadeAlpha, 2);
                        composer.updateRememberedValue(alphaSlot);
                    }
                    HomeChromeKt.clock(time, clockLayer, (Function0) alphaSlot, vm.isScreensaver(), composer, 0);
                } else {
                    composer.startReplaceGroup(-1914611155);
                }
                composer.endReplaceGroup();
            }
            int frostLimit;
            // Tiles at or beyond this index get an extra scroll layer. When expanded, the first
            // two rows are exempt (6 columns gives 12). When collapsed, only the first row is
            // exempt. With expand-all on, the limit is Integer.MAX_VALUE, so no tile gets the
            // layer.
            if (!collapsed) {
                frostLimit = columns * 2;
            } else if (!expandAll) {
                frostLimit = columns;
            } else {
                frostLimit = Integer.MAX_VALUE;
            }
            composer.startReplaceGroup(-891639449);
            // Each tile sits in a movable group keyed by entry.key(), so when the list is
            // reordered its remembered state follows the app rather than the position.
            Iterator iterator = apps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    Helpers.throwIndexOverflow();
                    throw null;
                }
                AppEntry entry = (AppEntry) item;
                composer.startMovableGroup(-1855742072, entry.key());
                // The target position is packed into one long, x in the high 32 bits and y in the
                // low 32 bits. For x = 100 and y = 50 this gives (100L << 32) | 50. The mask stops
                // a negative y from sign-extending into the x half. The position springs to its
                // target with damping 0.86 and stiffness 400.
                Pair position = metrics.tileOffset(index, !shelfRaised);
                float x = ((Dp) position.first).value;
                float y = ((Dp) position.second).value;
                int xPx = density.roundToPx(x);
                State tileOffset = AnimateState.animateOffset(density.roundToPx(y) & 0xffffffffL | (long) xPx << 32,
                        Specs.spring(0.86F, 400.0F, null, 4), composer);
                boolean delayChanged = composer.changedInstance(shelfScroll) | composer.changedInt(index)
                        | composer.changedInt(columns);
                Object delaySlot = composer.rememberedValue();
                if (delayChanged || delaySlot == empty) {
                    // Delay lambda from scroll, index and columns. It drives both the tile's
                    // visibility alpha and its delayed offset modifier.
                    delaySlot = new TileDelay(shelfScroll, index, columns);
                    composer.updateRememberedValue(delaySlot);
                }
                Function0 tileDelay = (Function0) delaySlot;
                boolean restricted;
                // A tile is restricted under coin rules only for a plain app with no folder,
                // shortcut or intent whose category is not free.
                if (Rules.isCoinsEnabled() && entry.folder == null && entry.shortcut == null && entry.intent() == null
                        && !Rules.isFree(entry.category())) {
                    restricted = true;
                } else {
                    restricted = false;
                }
                float tileWidth = metrics.tileWidth;
                float tileHeight = metrics.tileHeight;
                // The requester comes from the shared map under the entry key, so the same tile
                // always gets the same requester across recompositions.
                FocusRequester requester = focusRequesterFor(requesters, entry.key());
                boolean pending = Objects.equals(pendingPackage, entry.key());
                boolean visibilityChanged = composer.changed(tileDelay) | composer.changedBoolean(restricted);
                Object visibilitySlot = composer.rememberedValue();
                if (visibilityChanged || visibilitySlot == empty) {
                    visibilitySlot = new TileVisibility(tileDelay, restricted);
                    composer.updateRememberedValue(visibilitySlot);
                }
                Function0 tileAlpha = (Function0) visibilitySlot;
                boolean tileFocusChanged = composer.changedInstance(entry) | composer.changedInt(index);
                Object tileFocusSlot = composer.rememberedValue();
                if (tileFocusChanged || tileFocusSlot == empty) {
                    tileFocusSlot = new TileFocusHandler(entry, index, selectedPackageState, pillIndexState,
                            pillFocusedState);
                    composer.updateRememberedValue(tileFocusSlot);
                }
                Function0 onTileFocus = (Function0) tileFocusSlot;
                boolean clickChanged = composer.changedBoolean(restricted) | composer.changedInstance(vm)
                        | composer.changed(loadingLabel) | composer.changed(pendingPackage)
                        | composer.changedInstance(entry) | composer.changed(onLaunch) | composer.changedInt(index)
                        | composer.changedInstance(apps) | composer.changedInstance(requesters);
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == empty) {
                    // The click handler is rebuilt when any captured value changes. The menu
                    // target and index states are passed without change checks because those state
                    // objects keep their identity.
                    clickSlot = new TileClickHandler(restricted, vm, loadingLabel, pendingPackage, entry, onLaunch,
                            index, apps, menuTargetState, menuIndexState, requesters);
                    composer.updateRememberedValue(clickSlot);
                }
                Function1 onTileClick = (Function1) clickSlot;
                boolean longClickChanged = composer.changed(pendingPackage) | composer.changedInstance(vm)
                        | composer.changedInstance(entry) | composer.changedInt(index);
                Object longClickSlot = composer.rememberedValue();
                if (longClickChanged || longClickSlot == empty) {
                    TileLongClickHandler longClickHandler = new TileLongClickHandler(pendingPackage, vm, entry, index,
                            menuTargetState, menuIndexState);
                    composer.updateRememberedValue(longClickHandler);
                    longClickSlot = longClickHandler;
                }
                Function1 onTileLongClick = (Function1) longClickSlot;
                Modifier tilesTag = TestTags.testTag(base, "tiles");
                boolean offsetLambdaChanged = composer.changed(tileOffset) | composer.changed(liftAnim);
                Object offsetLambdaSlot = composer.rememberedValue();
                if (offsetLambdaChanged || offsetLambdaSlot == empty) {
                    offsetLambdaSlot = new StateLambda(tileOffset, 6, liftAnim);
                    composer.updateRememberedValue(offsetLambdaSlot);
                }
                Modifier offsetModifier = androidx.compose.foundation.layout.a_2.g(tilesTag, (Function1) offsetLambdaSlot);
                boolean delayModifierChanged = composer.changed(tileDelay);
                Object delayModifierSlot = composer.rememberedValue();
                if (delayModifierChanged || delayModifierSlot == empty) {
                    delayModifierSlot = new LambdaModifier(tileDelay, 2);
                    composer.updateRememberedValue(delayModifierSlot);
                }
                Modifier delayedModifier = androidx.compose.foundation.layout.a_2.g(offsetModifier,
                        (Function1) delayModifierSlot);
                Modifier extraModifier;
                if (index >= frostLimit) {
                    composer.startReplaceGroup(-1855598049);
                    boolean tileLayerChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(shelfOffset);
                    Object tileLayerSlot = composer.rememberedValue();
                    if (tileLayerChanged || tileLayerSlot == empty) {
                        tileLayerSlot = new ClockLayerLambda(shelfScroll, shelfOffset, 2);
                        composer.updateRememberedValue(tileLayerSlot);
                    }
                    extraModifier = androidx.compose.ui.graphics.a_2.a(base, (Function1) tileLayerSlot);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1855586813);
                    composer.endReplaceGroup();
                    extraModifier = base;
                }
                Modifier tileModifier = delayedModifier.then(extraModifier);
                // Marks the end of a row or the last app. With 4 columns, indexes 3 and 7 qualify,
                // and with 6 apps index 5 does too.
                boolean lastInRow = index % columns == columns - 1 || index == Helpers.lastIndex(apps);
                // With 2 visible rows of 4 columns, index 7 is inside the clip and index 8 is
                // outside. A frosted shelf makes every tile count as outside, so a visible-row
                // tile can then be both inside and outside.
                boolean outsideClip = shelfClip == null || index >= visibleRows * columns || frosted;
                boolean insideClip;
                if (shelfClip != null && index < visibleRows * columns) {
                    insideClip = true;
                } else {
                    insideClip = false;
                }
                AppTileKt.appTile(entry, tileWidth, tileHeight, requester, idleWithoutReward, pending, tileAlpha,
                        onTileFocus, onTileClick, onTileLongClick, tileModifier, lastInRow, outsideClip, insideClip,
                        false, composer, 0, 0, 16384);
                composer.end(false);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the shelf box and then the backdrop box, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            // The captured settings snapshot, when present, is drawn full size over the shelf.
            // Otherwise an empty group under a different key keeps the structure stable.
            ImageBitmap snapshot = readSnapshotBitmap(snapshotState);
            if (snapshot == null) {
                composer.startReplaceGroup(-426666282);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-426666281);
                Modifier snapshotFill = androidx.compose.foundation.layout.a_2.b();
                boolean snapshotDrawChanged = composer.changedInstance(snapshot);
                Object snapshotDrawSlot = composer.rememberedValue();
                if (snapshotDrawChanged || snapshotDrawSlot == empty) {
                    snapshotDrawSlot = new BitmapDraw(snapshot, 1);
                    composer.updateRememberedValue(snapshotDrawSlot);
                }
                Widgets.canvas(snapshotFill, (Function1) snapshotDrawSlot, composer, 6);
                composer.endReplaceGroup();
            }
            // The overlay uses the blurred bitmap only while an aerial bitmap exists. Frost and
            // veil are passed as readers.
            ImageBitmap overlayBitmap = AerialStore.blurredBitmap();
            if (AerialStore.currentBitmap() == null) {
                overlayBitmap = null;
            }
            boolean frostReaderChanged = composer.changed(frost);
            Object frostReaderSlot = composer.rememberedValue();
            if (frostReaderChanged || frostReaderSlot == empty) {
                frostReaderSlot = new StateReader(frost, 1);
                composer.updateRememberedValue(frostReaderSlot);
            }
            Function0 frostReader = (Function0) frostReaderSlot;
            boolean veilChanged = composer.changed(veil);
            Object veilReaderSlot = composer.rememberedValue();
            if (veilChanged || veilReaderSlot == empty) {
                veilReaderSlot = new StateReader(veil, 2);
                composer.updateRememberedValue(veilReaderSlot);
            }
            HomeChromeKt.backdropOverlay(overlayBitmap, frostReader, (Function0) veilReaderSlot, composer, 0);
            // The status row is pinned top-end. Its end padding is the shelf's left margin minus
            // 14, so with left 60 it is 46.
            Modifier topRight = boxScope.a(base, topEnd);
            float clockGap = 14;
            float topGap = 28;
            Modifier statusPadding = androidx.compose.foundation.layout.a_2.n(topRight, 0.0F, topGap, left - clockGap,
                    0.0F, 9);
            boolean statusLayerChanged = composer.changedInstance(page);
            Object statusLayerSlot = composer.rememberedValue();
            if (statusLayerChanged || statusLayerSlot == empty) {
                statusLayerSlot = new ValueLambda(11, page);
                composer.updateRememberedValue(statusLayerSlot);
            }
            Modifier statusModifier = androidx.compose.ui.graphics.a_2.a(statusPadding, (Function1) statusLayerSlot);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy statusPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
            int statusKeyHash = ComposeSupport.keyHash(ComposeRuntime.currentCompositeKeyHash(composer));
            LocalMap statusLocals = composer.currentLocalMap();
            Modifier statusMaterialized = ModifierMaterializer.materialize(composer, statusModifier);
            NodeFactory statusFactory = NodeOps.factory();
            if (!ComposeSupport.isSupportedApplier(composer.applier())) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(statusFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, statusPolicy, NodeOps.measurePolicySetter());
            ComposeRuntime.set(composer, statusLocals, NodeOps.localMapSetter());
            KeyHashSetter statusHashSetter = NodeOps.keyHashSetter();
            if (composer.inserting() || !Objects.equals(composer.rememberedValue(), statusKeyHash)) {
                ComposeSupport.updateKeyHash(statusKeyHash, composer, statusKeyHash, statusHashSetter);
            }
            ComposeRuntime.set(composer, statusMaterialized, NodeOps.modifierSetter());
            // The small right-side clock appears here only when the clock is small and set to the
            // right. It mirrors the left-side clock with layer variant 3.
            if (!LayoutSettings.isLargeClock() && LayoutSettings.isClockRight()) {
                composer.startReplaceGroup(1060932700);
                LocalDateTime time = readClock(clockState);
                Modifier clockPlaced = androidx.compose.foundation.layout.a_2.n(TestTags.testTag(base, "clock"), 0.0F,
                        0.0F, clockGap, 0.0F, 11);
                boolean clockLayerChanged = composer.changedInstance(shelfScroll) | composer.changedFloat(shelfOffset);
                Object clockLayerSlot = composer.rememberedValue();
                if (clockLayerChanged || clockLayerSlot == empty) {
                    clockLayerSlot = new ClockLayerLambda(shelfScroll, shelfOffset, 3);
                    composer.updateRememberedValue(clockLayerSlot);
                }
                Modifier clockLayer = androidx.compose.ui.graphics.a_2.a(clockPlaced, (Function1) clockLayerSlot);
                boolean alphaChanged = composer.changedInstance(fadeAlpha);
                Object alphaSlot = composer.rememberedValue();
                if (alphaChanged || alphaSlot == empty) {
                    alphaSlot = new AnimatableReader(fadeAlpha, 3);
                    composer.updateRememberedValue(alphaSlot);
                }
                HomeChromeKt.clock(time, clockLayer, (Function0) alphaSlot, vm.isScreensaver(), composer, 0);
            } else {
                composer.startReplaceGroup(1010956949);
            }
            composer.endReplaceGroup();
            // The coins button shows only when rules and coins are enabled. It is interactive only
            // on the idle page without a reward and with nothing launching.
            if (Rules.isCoinsEnabled() && Rules.isEnabled()) {
                composer.startReplaceGroup(1061546562);
                boolean coinsInteractive = idleWithoutReward && pendingPackage == null;
                boolean coinsActionChanged = composer.changedInstance(vm);
                Object coinsActionSlot = composer.rememberedValue();
                if (coinsActionChanged || coinsActionSlot == empty) {
                    coinsActionSlot = new ViewModelAction(vm, 13);
                    composer.updateRememberedValue(coinsActionSlot);
                }
                ControlsKt.coinsButton(coinsActive, coinsInteractive, (Function0) coinsActionSlot, composer, 0);
                Widgets.spacer(composer, androidx.compose.foundation.layout.a_2.r(base, 12));
            } else {
                composer.startReplaceGroup(1010956949);
            }
            composer.endReplaceGroup();
            // The pairing reminder shows on the idle page with rules off, while the stored pairing
            // flag is false and the start timestamp is positive and recent. A timestamp of 0 hides
            // it.
            if (Objects.equals(page, idle) && !Rules.isEnabled()) {
                SharedPreferences preferences = context.getSharedPreferences("parent_connect", 0);
                if (!preferences.getBoolean("paired", false)) {
                    long since = preferences.getLong("since", 0L);
                    // Reminder chip is shown for a week after pairing started.
                    if (since > 0L && System.currentTimeMillis() - since < 604800000L) {
                        composer.startReplaceGroup(1062100780);
                        // Pill-shaped chip on translucent black with padding, holding a 6-unit
                        // accent dot, a spacer of the same width and a caption.
                        Modifier chipModifier = androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.a_2.a(Helpers.clip(base, Shapes.pill()),
                                Colors.withAlpha(0.28F, Colors.BLACK)), 10, 5);
                        RowPolicy chipPolicy = Rows.rowPolicy(start, centerVertically, composer, 48);
                        int chipKeyHash = ComposeSupport.keyHash(ComposeRuntime.currentCompositeKeyHash(composer));
                        LocalMap chipLocals = composer.currentLocalMap();
                        Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                        NodeFactory chipFactory = NodeOps.factory();
                        if (!ComposeSupport.isSupportedApplier(composer.applier())) {
                            ComposeRuntime.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(chipFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.set(composer, chipPolicy, NodeOps.measurePolicySetter());
                        ComposeRuntime.set(composer, chipLocals, NodeOps.localMapSetter());
                        KeyHashSetter chipHashSetter = NodeOps.keyHashSetter();
                        if (composer.inserting() || !Objects.equals(composer.rememberedValue(), chipKeyHash)) {
                            ComposeSupport.updateKeyHash(chipKeyHash, composer, chipKeyHash, chipHashSetter);
                        }
                        ComposeRuntime.set(composer, chipMaterialized, NodeOps.modifierSetter());
                        float dotSize = 6;
                        Boxes.box(androidx.compose.foundation.a_2.a(Helpers.clip(
                                androidx.compose.foundation.layout.a_2.p(base, dotSize), Shapes.CIRCLE),
                                Palette.accent()), composer, 0);
                        Widgets.spacer(composer, androidx.compose.foundation.layout.a_2.r(base, dotSize));
                        Widgets.text(StringResources.stringResource(2131493144, composer), null, TextStyles.caption(),
                                null, 0, false, 0, 0, composer, 0, 1018);
                        composer.endNode();
                        Widgets.spacer(composer, androidx.compose.foundation.layout.a_2.r(base, 12));
                    } else {
                        composer.startReplaceGroup(1010956949);
                    }
                } else {
                    composer.startReplaceGroup(1010956949);
                }
            } else {
                composer.startReplaceGroup(1010956949);
            }
            composer.endReplaceGroup();
            LocalDateTime pillTime = readClock(clockState);
            PillInfo pillInfo = (PillInfo) vm.pillInfoState.getValue();
            // While a manual scroll runs, the pill follows the shelf's actual hidden state instead
            // of the target row. The reassignment comes after the tiles, so it affects only the
            // pill.
            if ((Boolean) shelfScrollingState.getValue()) {
                shelfRaised = (Boolean) shelfHidden.getValue();
            }
            boolean pillInteractive = idleWithoutReward && pendingPackage == null;
            Modifier pillTag = TestTags.testTag(base, "pill");
            boolean pillFocusChanged = composer.changedInstance(apps) | composer.changedInt(columns)
                    | composer.changedInstance(requesters);
            Object pillFocusSlot = composer.rememberedValue();
            if (pillFocusChanged || pillFocusSlot == empty) {
                // The pill's focus properties lambda gets apps, columns, the selection and
                // requesters, so focus can move from the pill back onto a tile.
                pillFocusSlot = new IndexedLambda(apps, columns, selectedPackageState, requesters);
                composer.updateRememberedValue(pillFocusSlot);
            }
            Modifier pillFocusModifier = androidx.compose.ui.focus.a_2.a(pillTag, (Function1) pillFocusSlot);
            boolean pillOffsetChanged = composer.changedInstance(shelfScroll);
            Object pillOffsetSlot = composer.rememberedValue();
            if (pillOffsetChanged || pillOffsetSlot == empty) {
                pillOffsetSlot = new OffsetLambda(shelfScroll, 1);
                composer.updateRememberedValue(pillOffsetSlot);
            }
            Modifier pillModifier = androidx.compose.ui.graphics.a_2.a(pillFocusModifier, (Function1) pillOffsetSlot);
            boolean pillKeyChanged = composer.changedInstance(apps) | composer.changedInstance(requesters);
            Object pillKeySlot = composer.rememberedValue();
            if (pillKeyChanged || pillKeySlot == empty) {
                // Key events on the pill can reach the tiles through the requesters and clear or
                // set pillFocusedState.
                pillKeySlot = new PillKeyHandler(apps, selectedPackageState, requesters, pillFocusedState);
                composer.updateRememberedValue(pillKeySlot);
            }
            Function1 onPillKey = (Function1) pillKeySlot;
            boolean pillActionChanged = composer.changedInstance(vm);
            Object pillActionSlot = composer.rememberedValue();
            if (pillActionChanged || pillActionSlot == empty) {
                pillActionSlot = new PillAction(vm, pillFocusedState, 0);
                composer.updateRememberedValue(pillActionSlot);
            }
            HomeChromeKt.statusPill(pillTime, pillInfo, shelfRaised, pillInteractive, pillFocus, onPillKey,
                    (Function0) pillActionSlot, pillModifier, composer, 24576);
            // Closes the status row node opened above.
            composer.endNode();
            Object resumedOnceSlot = composer.rememberedValue();
            if (resumedOnceSlot == empty) {
                resumedOnceSlot = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(resumedOnceSlot);
            }
            MutableState resumedOnceState = (MutableState) resumedOnceSlot;
            Boolean resumedKey = vm.isResumed();
            boolean resumeChanged = composer.changedInstance(vm);
            Object resumeSlot = composer.rememberedValue();
            if (resumeChanged || resumeSlot == empty) {
                resumeSlot = new ResumeEffect(vm, resumedOnceState, settingsHintState, null);
                composer.updateRememberedValue(resumeSlot);
            }
            // Keyed on resumed. The resume effect writes the resumed-once flag and the settings
            // hint flag, which the settings screen and system dialog read below.
            ComposeRuntime.launchedEffect(composer, resumedKey, (Function2) resumeSlot);
            SettingsPage settingsPage;
            if (settingsOpen) {
                settingsPage = (SettingsPage) page;
            } else {
                settingsPage = null;
            }
            SettingsSection section;
            // Missing section and focus values default to Main and Default. settingsScreen is
            // always composed and receives settingsOpen, so it can handle its own visibility.
            if (settingsPage == null || (section = settingsPage.section()) == null) {
                section = SettingsSection.Main;
            }
            LocalDateTime settingsTime = readClock(clockState);
            boolean settingsOpenChanged = composer.changedInstance(vm) | composer.changed(onOpen);
            Object settingsOpenSlot = composer.rememberedValue();
            if (settingsOpenChanged || settingsOpenSlot == empty) {
                settingsOpenSlot = new StateLambda(vm, 8, onOpen);
                composer.updateRememberedValue(settingsOpenSlot);
            }
            Function1 settingsOpenApp = (Function1) settingsOpenSlot;
            boolean settingsCloseChanged = composer.changedInstance(vm);
            Object settingsCloseSlot = composer.rememberedValue();
            if (settingsCloseChanged || settingsCloseSlot == empty) {
                settingsCloseSlot = new ViewModelAction(vm, 14);
                composer.updateRememberedValue(settingsCloseSlot);
            }
            Function0 closeSettings = (Function0) settingsCloseSlot;
            boolean resumedOnce = readResumeFlag(resumedOnceState);
            boolean shelfVisible = !(Boolean) shelfHidden.getValue();
            SettingsPage deepLinkPage;
            if (settingsOpen) {
                deepLinkPage = (SettingsPage) page;
            } else {
                deepLinkPage = null;
            }
            boolean deepLink;
            if (deepLinkPage != null && deepLinkPage.isDeepLink()) {
                deepLink = true;
            } else {
                deepLink = false;
            }
            SettingsPage focusPage;
            if (settingsOpen) {
                focusPage = (SettingsPage) page;
            } else {
                focusPage = null;
            }
            SettingsFocus settingsFocus;
            if (focusPage == null || (settingsFocus = focusPage.focus()) == null) {
                settingsFocus = SettingsFocus.Default;
            }
            SettingsScreenKt.settingsScreen(settingsOpen, section, vm, settingsTime, settingsOpenApp, closeSettings,
                    resumedOnce, shelfVisible, deepLink, settingsFocus, composer, 0);
            String folderLabel;
            if (folderId != null) {
                // The folder label comes from the first app entry whose folder id equals folderId,
                // and is null when none matches.
                Iterator entries = apps.iterator();
                Object match;
                FolderRef folder;
                do {
                    if (!entries.hasNext()) {
                        match = null;
                        break;
                    }
                    match = entries.next();
                    folder = ((AppEntry) match).folder;
                } while (!Objects.equals(folder != null ? folder.id : null, folderId));
                AppEntry folderEntry = (AppEntry) match;
                if (folderEntry != null) {
                    folderLabel = folderEntry.label;
                } else {
                    folderLabel = null;
                }
            } else {
                folderLabel = null;
            }
            List folderApps;
            if (folderId != null) {
                // Folder contents come from the vm's map. A folder with no entry gets an empty
                // list rather than null.
                folderApps = (List) vm.folderContents().get(folderId);
            } else {
                folderApps = null;
            }
            List folderList = folderApps == null ? EmptyList.INSTANCE : folderApps;
            boolean hasFolder = folderId != null;
            // The folder shows a pending tile only when a package is pending and the vm's
            // launching state is non-null.
            String folderPending = pendingPackage != null && (String) vm.launchingState.getValue() != null
                    ? pendingPackage : null;
            float folderTileWidth = metrics.tileWidth;
            float folderTileHeight = metrics.tileHeight;
            float folderSpacing = metrics.tileSpacing();
            boolean folderLaunchChanged = composer.changedInstance(vm) | composer.changed(folderId);
            Object folderLaunchSlot = composer.rememberedValue();
            if (folderLaunchChanged || folderLaunchSlot == empty) {
                folderLaunchSlot = new KeyLambda(vm, 1, folderId);
                composer.updateRememberedValue(folderLaunchSlot);
            }
            Function2 onFolderLaunch = (Function2) folderLaunchSlot;
            boolean folderCloseChanged = composer.changedInstance(vm);
            Object folderCloseSlot = composer.rememberedValue();
            if (folderCloseChanged || folderCloseSlot == empty) {
                folderCloseSlot = new ViewModelAction(vm, 15);
                composer.updateRememberedValue(folderCloseSlot);
            }
            HomeLayersKt.folderOverlay(folderLabel, folderList, hasFolder, folderOpen, folderPending, folderTileWidth,
                    folderTileHeight, folderSpacing, columns, onLaunch, onFolderLaunch, (Function0) folderCloseSlot,
                    vm, menuTargetState, menuIndexState, composer, 0);
            AppMenuPage menuPage;
            if (page instanceof AppMenuPage) {
                menuPage = (AppMenuPage) page;
            } else {
                menuPage = null;
            }
            AppEntry menuEntry;
            if (menuPage != null) {
                // The menu entry is looked up in the vm by package name. The anchor rect and the
                // in-folder flag come from the same page.
                menuEntry = vm.findApp(menuPage.packageName());
            } else {
                menuEntry = null;
            }
            Rect menuAnchor = menuPage != null ? menuPage.anchor() : null;
            boolean menuInFolder;
            if ((menuPage != null ? menuPage.folderId : null) != null) {
                menuInFolder = true;
            } else {
                menuInFolder = false;
            }
            ArrayList menuItems = vm.menuItems();
            // Every menu callback is rebuilt when vm or the menu page changes, because each
            // captures the page to act on. The variant numbers select the menu item each one
            // handles.
            boolean menuAction0Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction0Slot = composer.rememberedValue();
            if (menuAction0Changed || menuAction0Slot == empty) {
                menuAction0Slot = new MenuAction(vm, menuPage, 0);
                composer.updateRememberedValue(menuAction0Slot);
            }
            Function1 menuAction0 = (Function1) menuAction0Slot;
            boolean menuAction1Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction1Slot = composer.rememberedValue();
            if (menuAction1Changed || menuAction1Slot == empty) {
                menuAction1Slot = new MenuAction(vm, menuPage, 1);
                composer.updateRememberedValue(menuAction1Slot);
            }
            Function1 menuAction1 = (Function1) menuAction1Slot;
            boolean sliderXChanged = composer.changedInstance(vm) | composer.changed(menuPage)
                    | composer.changed(previewOffsetX);
            Object sliderXSlot = composer.rememberedValue();
            if (sliderXChanged || sliderXSlot == empty) {
                sliderXSlot = new MenuSliderAction(previewOffsetX, vm, menuPage, 0);
                composer.updateRememberedValue(sliderXSlot);
            }
            Function1 sliderX = (Function1) sliderXSlot;
            boolean sliderYChanged = composer.changedInstance(vm) | composer.changed(menuPage)
                    | composer.changed(previewOffsetY);
            Object sliderYSlot = composer.rememberedValue();
            if (sliderYChanged || sliderYSlot == empty) {
                sliderYSlot = new MenuSliderAction(previewOffsetY, vm, menuPage, 1);
                composer.updateRememberedValue(sliderYSlot);
            }
            Function1 sliderY = (Function1) sliderYSlot;
            boolean menuAction2Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction2Slot = composer.rememberedValue();
            if (menuAction2Changed || menuAction2Slot == empty) {
                menuAction2Slot = new MenuAction(vm, menuPage, 2);
                composer.updateRememberedValue(menuAction2Slot);
            }
            Function1 menuAction2 = (Function1) menuAction2Slot;
            boolean menuAction3Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction3Slot = composer.rememberedValue();
            if (menuAction3Changed || menuAction3Slot == empty) {
                menuAction3Slot = new MenuAction(vm, menuPage, 3);
                composer.updateRememberedValue(menuAction3Slot);
            }
            Function1 menuAction3 = (Function1) menuAction3Slot;
            boolean menuAction4Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction4Slot = composer.rememberedValue();
            if (menuAction4Changed || menuAction4Slot == empty) {
                menuAction4Slot = new MenuAction(vm, menuPage, 4);
                composer.updateRememberedValue(menuAction4Slot);
            }
            Function1 menuAction4 = (Function1) menuAction4Slot;
            boolean menuPair0Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuPair0Slot = composer.rememberedValue();
            if (menuPair0Changed || menuPair0Slot == empty) {
                menuPair0Slot = new MenuPairAction(vm, menuPage, 0);
                composer.updateRememberedValue(menuPair0Slot);
            }
            Function2 menuPair0 = (Function2) menuPair0Slot;
            boolean menuStateChanged = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuStateSlot = composer.rememberedValue();
            if (menuStateChanged || menuStateSlot == empty) {
                menuStateSlot = new MenuStateAction(vm, menuPage, menuTargetState, 1);
                composer.updateRememberedValue(menuStateSlot);
            }
            Function2 menuStateAction = (Function2) menuStateSlot;
            boolean menuAction5Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction5Slot = composer.rememberedValue();
            if (menuAction5Changed || menuAction5Slot == empty) {
                menuAction5Slot = new MenuAction(vm, menuPage, 5);
                composer.updateRememberedValue(menuAction5Slot);
            }
            Function1 menuAction5 = (Function1) menuAction5Slot;
            boolean menuPair1Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuPair1Slot = composer.rememberedValue();
            if (menuPair1Changed || menuPair1Slot == empty) {
                menuPair1Slot = new MenuPairAction(vm, menuPage, 1);
                composer.updateRememberedValue(menuPair1Slot);
            }
            Function2 menuPair1 = (Function2) menuPair1Slot;
            boolean menuAction6Changed = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuAction6Slot = composer.rememberedValue();
            if (menuAction6Changed || menuAction6Slot == empty) {
                menuAction6Slot = new MenuAction(vm, menuPage, 6);
                composer.updateRememberedValue(menuAction6Slot);
            }
            Function1 menuAction6 = (Function1) menuAction6Slot;
            boolean menuDismissChanged = composer.changedInstance(vm) | composer.changed(menuPage);
            Object menuDismissSlot = composer.rememberedValue();
            if (menuDismissChanged || menuDismissSlot == empty) {
                menuDismissSlot = new TripleLambda(vm, 4, menuPage);
                composer.updateRememberedValue(menuDismissSlot);
            }
            MenusKt.appMenu(menuEntry, menuAnchor, menuInFolder, menuItems, menuAction0, menuAction1, sliderX, sliderY,
                    menuAction2, menuAction3, menuAction4, menuPair0, menuStateAction, menuAction5, menuPair1,
                    menuAction6, (Function0) menuDismissSlot, composer, 0);
            // The loading toast is visible while a package is pending. It enters with a 200 ms
            // fade and a 260 ms slide and leaves with 150 ms for both, bottom-centred with 28 of
            // bottom padding.
            boolean loading = pendingPackage != null;
            EnterTransition fadeIn = Transitions.fadeIn(Specs.tween(200, 2, Motion.standardEasing()), 2);
            TweenSpec slideInSpec = Specs.tween(260, 2, Motion.standardEasing());
            Object slideInSlot = composer.rememberedValue();
            if (slideInSlot == empty) {
                slideInSlot = new SlideOffset(20);
                composer.updateRememberedValue(slideInSlot);
            }
            EnterTransition enter = fadeIn.plus(Transitions.slideInVertically(slideInSpec, (Function1) slideInSlot));
            ExitTransition fadeOut = Transitions.fadeOut(Specs.tween(150, 2, Motion.standardEasing()), 2);
            TweenSpec slideOutSpec = Specs.tween(150, 2, Motion.standardEasing());
            Object slideOutSlot = composer.rememberedValue();
            if (slideOutSlot == empty) {
                slideOutSlot = new SlideOffset(21);
                composer.updateRememberedValue(slideOutSlot);
            }
            ExitTransition exit = fadeOut.plus(Transitions.slideOutVertically(slideOutSpec, (Function1) slideOutSlot));
            androidx.compose.animation.b_2.c(loading,
                    androidx.compose.foundation.layout.a_2.n(boxScope.a(base, Alignments.BOTTOM_CENTER), 0.0F, 0.0F,
                    0.0F, topGap, 7), enter, exit,
                    null, HomeLayersKt.LOADING_TOAST, composer, 196608, 16);
            boolean accountOpen = page instanceof AccountPage;
            List accounts = vm.accounts();
            boolean signedIn = Account.isSignedIn();
            boolean accountActionChanged = composer.changedInstance(vm) | composer.changedInstance(context);
            Object accountActionSlot = composer.rememberedValue();
            if (accountActionChanged || accountActionSlot == empty) {
                accountActionSlot = new ContextAction(vm, context, 2);
                composer.updateRememberedValue(accountActionSlot);
            }
            Function0 accountAction = (Function0) accountActionSlot;
            boolean accountSecondChanged = composer.changedInstance(vm);
            Object accountSecondSlot = composer.rememberedValue();
            if (accountSecondChanged || accountSecondSlot == empty) {
                accountSecondSlot = new ViewModelAction(vm, 16);
                composer.updateRememberedValue(accountSecondSlot);
            }
            Function0 accountSecond = (Function0) accountSecondSlot;
            boolean accountCloseChanged = composer.changedInstance(vm);
            Object accountCloseSlot = composer.rememberedValue();
            if (accountCloseChanged || accountCloseSlot == empty) {
                accountCloseSlot = new ViewModelAction(vm, 17);
                composer.updateRememberedValue(accountCloseSlot);
            }
            DialogsKt.accountDialog(accountOpen, accounts, signedIn, accountAction, accountSecond,
                    (Function0) accountCloseSlot, composer, 0);
            boolean exitOpen = page instanceof ExitPage;
            boolean exitActionChanged = composer.changedInstance(vm);
            Object exitActionSlot = composer.rememberedValue();
            if (exitActionChanged || exitActionSlot == empty) {
                exitActionSlot = new ViewModelAction(vm, 18);
                composer.updateRememberedValue(exitActionSlot);
            }
            ControlsKt.exitDialog(exitOpen, (Function0) exitActionSlot, composer, 0);
            // Keyed on whether a reward exists, not on the reward itself, so replacing one
            // non-null reward with another does not run the effect again.
            Boolean hasReward = reward != null;
            boolean rewardChanged = composer.changedInstance(reward) | composer.changedInstance(vm);
            Object rewardSlot = composer.rememberedValue();
            if (rewardChanged || rewardSlot == empty) {
                rewardSlot = new RewardEffect(reward, vm, null, 0);
                composer.updateRememberedValue(rewardSlot);
            }
            ComposeRuntime.launchedEffect(composer, hasReward, (Function2) rewardSlot);
            // The confirm page flag drives both the reward dialog and the confirm dialog below.
            boolean confirmOpen = page instanceof ConfirmPage;
            boolean rewardCallbackChanged = composer.changedInstance(vm);
            Object rewardCallbackSlot = composer.rememberedValue();
            if (rewardCallbackChanged || rewardCallbackSlot == empty) {
                rewardCallbackSlot = new ViewModelCallback(vm, 0);
                composer.updateRememberedValue(rewardCallbackSlot);
            }
            Function1 rewardCallback = (Function1) rewardCallbackSlot;
            // No-op callback remembered once, with no change check.
            Object noOpSlot = composer.rememberedValue();
            if (noOpSlot == empty) {
                noOpSlot = new NoOpAction(19);
                composer.updateRememberedValue(noOpSlot);
            }
            DialogsKt.rewardDialog(reward, confirmOpen, rewardCallback, (Function0) noOpSlot, composer, 3072);
            List pickerList = (List) pickerItems.getValue();
            boolean pickerCallbackChanged = composer.changedInstance(vm);
            Object pickerCallbackSlot = composer.rememberedValue();
            if (pickerCallbackChanged || pickerCallbackSlot == empty) {
                pickerCallbackSlot = new ViewModelCallback(vm, 1);
                composer.updateRememberedValue(pickerCallbackSlot);
            }
            Function1 pickerCallback = (Function1) pickerCallbackSlot;
            boolean pickerCloseChanged = composer.changedInstance(vm);
            Object pickerCloseSlot = composer.rememberedValue();
            if (pickerCloseChanged || pickerCloseSlot == empty) {
                pickerCloseSlot = new ViewModelAction(vm, 19);
                composer.updateRememberedValue(pickerCloseSlot);
            }
            MenusKt.pickerDialog(pickerOpen, pickerList, pickerCallback, (Function0) pickerCloseSlot, composer, 0);
            boolean permissionOpen = page instanceof PermissionPage;
            boolean permissionChanged = composer.changedInstance(context) | composer.changedInstance(vm);
            Object permissionSlot = composer.rememberedValue();
            if (permissionChanged || permissionSlot == empty) {
                permissionSlot = new ContextAction(context, vm);
                composer.updateRememberedValue(permissionSlot);
            }
            HomeLayersKt.permissionDialog(permissionOpen, (Function0) permissionSlot, composer, 0);
            boolean systemOpen = page instanceof SystemPage;
            SystemPage systemPage;
            if (systemOpen) {
                systemPage = (SystemPage) page;
            } else {
                systemPage = null;
            }
            SystemTab systemTab;
            // The system dialog tab defaults to SystemTab.Default when the page is not a system
            // page or carries no tab.
            if (systemPage == null || (systemTab = systemPage.tab()) == null) {
                systemTab = SystemTab.Default;
            }
            boolean settingsHint = readSettingsFlag(settingsHintState);
            int pickerCount = ((List) pickerItems.getValue()).size();
            boolean referenceChanged = composer.changedInstance(vm);
            Object referenceSlot = composer.rememberedValue();
            if (referenceChanged || referenceSlot == empty) {
                referenceSlot = new ViewModelReference(vm);
                composer.updateRememberedValue(referenceSlot);
            }
            FunctionRef reference = (FunctionRef) referenceSlot;
            UpdateState updateState = (UpdateState) vm.updateState.getValue();
            boolean systemAction0Changed = composer.changedInstance(vm);
            Object systemAction0Slot = composer.rememberedValue();
            if (systemAction0Changed || systemAction0Slot == empty) {
                systemAction0Slot = new ViewModelAction(vm, 20);
                composer.updateRememberedValue(systemAction0Slot);
            }
            Function0 systemAction0 = (Function0) systemAction0Slot;
            boolean systemAction1Changed = composer.changedInstance(vm);
            Object systemAction1Slot = composer.rememberedValue();
            if (systemAction1Changed || systemAction1Slot == empty) {
                systemAction1Slot = new ViewModelAction(vm, 21);
                composer.updateRememberedValue(systemAction1Slot);
            }
            Function0 systemAction1 = (Function0) systemAction1Slot;
            boolean systemCallback0Changed = composer.changedInstance(vm);
            Object systemCallback0Slot = composer.rememberedValue();
            if (systemCallback0Changed || systemCallback0Slot == empty) {
                systemCallback0Slot = new ViewModelCallback(vm, 2);
                composer.updateRememberedValue(systemCallback0Slot);
            }
            Function1 systemCallback0 = (Function1) systemCallback0Slot;
            boolean launchChanged = composer.changedInstance(vm) | composer.changed(scope);
            Object launchSlot = composer.rememberedValue();
            if (launchChanged || launchSlot == empty) {
                launchSlot = new LaunchAction(vm, scope, 0);
                composer.updateRememberedValue(launchSlot);
            }
            Function0 launchAction = (Function0) launchSlot;
            boolean systemCallback1Changed = composer.changedInstance(vm);
            Object systemCallback1Slot = composer.rememberedValue();
            if (systemCallback1Changed || systemCallback1Slot == empty) {
                systemCallback1Slot = new ViewModelCallback(vm, 3);
                composer.updateRememberedValue(systemCallback1Slot);
            }
            Function1 systemCallback1 = (Function1) systemCallback1Slot;
            Function0 referenceAction = (Function0) reference;
            boolean systemAction2Changed = composer.changedInstance(vm);
            Object systemAction2Slot = composer.rememberedValue();
            if (systemAction2Changed || systemAction2Slot == empty) {
                systemAction2Slot = new ViewModelAction(vm, 22);
                composer.updateRememberedValue(systemAction2Slot);
            }
            Function0 systemAction2 = (Function0) systemAction2Slot;
            Object layerDrawnActionSlot = composer.rememberedValue();
            if (layerDrawnActionSlot == empty) {
                // Remembered once around layerDrawnState, the same state that LayerRecorder writes
                // while drawing the backdrop.
                layerDrawnActionSlot = new StateAction(layerDrawnState, 6);
                composer.updateRememberedValue(layerDrawnActionSlot);
            }
            Function1 layerDrawnAction = (Function1) layerDrawnActionSlot;
            // Starts true and becomes false when the page is not a confirm page. The dialog's
            // content and dismiss action come from the same page, so both are null in that case.
            boolean confirmVisible = true;
            SystemDialogKt.systemDialog(systemOpen, systemTab, systemAction0, pickerCount, systemAction1,
                    systemCallback0, launchAction, systemCallback1, referenceAction, updateState, systemAction2,
                    layerDrawnAction, settingsHint, composer, 0);
            ConfirmPage confirmPage;
            if (confirmOpen) {
                confirmPage = (ConfirmPage) page;
            } else {
                confirmPage = null;
            }
            if (confirmPage == null) {
                confirmVisible = false;
            }
            DialogContent confirmContent = confirmPage != null ? confirmPage.content() : null;
            boolean confirmChanged = composer.changed(confirmPage);
            Object confirmDismissSlot = composer.rememberedValue();
            if (confirmChanged || confirmDismissSlot == empty) {
                confirmDismissSlot = new DialogDismissAction(confirmPage, 0);
                composer.updateRememberedValue(confirmDismissSlot);
            }
            Function0 confirmDismiss = (Function0) confirmDismissSlot;
            boolean confirmCloseChanged = composer.changedInstance(vm);
            Object confirmCloseSlot = composer.rememberedValue();
            if (confirmCloseChanged || confirmCloseSlot == empty) {
                confirmCloseSlot = new ViewModelAction(vm, 23);
                composer.updateRememberedValue(confirmCloseSlot);
            }
            ConfirmDialogKt.confirmDialog(confirmVisible, confirmContent, confirmDismiss, (Function0) confirmCloseSlot,
                    composer, 0);
            // The status and badge column shows only on the idle page outside the screensaver. It
            // has 8 units of spacing, and the badge is added when the account badge state is true.
            if (Objects.equals(page, idle) && !vm.isScreensaver()) {
                composer.startReplaceGroup(-411770750);
                Modifier statusRowModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(base, topCenter), 0.0F,
                        24, 0.0F, 0.0F, 13);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy columnPolicy = Columns.columnPolicy(Arrangements.spacedBy(8), centerHorizontally, composer,
                        54);
                int columnKeyHash = ComposeSupport.keyHash(ComposeRuntime.currentCompositeKeyHash(composer));
                LocalMap columnLocals = composer.currentLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, statusRowModifier);
                NodeFactory columnFactory = NodeOps.factory();
                if (!ComposeSupport.isSupportedApplier(composer.applier())) {
                    ComposeRuntime.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.set(composer, columnPolicy, NodeOps.measurePolicySetter());
                ComposeRuntime.set(composer, columnLocals, NodeOps.localMapSetter());
                KeyHashSetter columnHashSetter = NodeOps.keyHashSetter();
                if (composer.inserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                    ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, columnHashSetter);
                }
                ComposeRuntime.set(composer, columnMaterialized, NodeOps.modifierSetter());
                MenusKt.statusRow((StatusInfo) vm.statusState.getValue(), null, composer, 0);
                if ((Boolean) Account.badgeState.getValue()) {
                    composer.startReplaceGroup(1007596065);
                    MenusKt.badge(Account.badge(), null, composer, 0);
                } else {
                    composer.startReplaceGroup(1106383464);
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.startReplaceGroup(-475764391);
            }
            composer.endReplaceGroup();
            // The banner is always composed. Its text and style are read from vm state, so it
            // recomposes whenever either changes.
            MenusKt.banner((String) vm.bannerText.getValue(),
                    androidx.compose.foundation.layout.a_2.n(boxScope.a(base, topCenter), 0.0F, 24, 0.0F, 0.0F, 13),
                    (BannerStyle) vm.bannerStyle.getValue(), composer, 0);
            PinPadKt.pinPad(vm, composer, 0);
            // The ambient source is a live or aerial source built from the current player while
            // the hint shows, otherwise the preview source, and null when neither applies.
            AmbientLayerKt.ambientLayer(vm.isScreensaver(), apps, readClock(clockState), vm.ambientMode(),
                    showHint ? AerialStore.isLive() ? new LiveSource(livePlayer) : new AerialSource(aerialPlayer)
                    : previewSource != null ? previewSource : null, composer, 4096, 0);
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * Closes the app menu: a menu opened inside a folder returns to that folder's page, and any
     * other case returns to Idle. A null page also returns to Idle.
     */
    public static final void closeAppMenu(HomeViewModel vm, AppMenuPage menuPage) {
        String folderId;
        Object nextPage;
        if (menuPage != null && (folderId = menuPage.folderId) != null) {
            nextPage = new FolderPage(folderId);
        } else {
            nextPage = Idle.INSTANCE;
        }
        vm.pageState.setValue(nextPage);
    }

    /**
     * Unboxes the stored Boolean. The state is created holding FALSE, so it is never null here.
     */
    public static final boolean readResumeFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readSettingsFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the captured snapshot, which stays null until the snapshot effect fills it.
     */
    public static final ImageBitmap readSnapshotBitmap(MutableState state) {
        return (ImageBitmap) state.getValue();
    }

    public static final ImageBitmap readPreviewBitmap(MutableState state) {
        return (ImageBitmap) state.getValue();
    }

    /**
     * Returns the requester for key, creating and storing one the first time. The same key always
     * yields the same instance, which lets tiles, effects and handlers that share the map all
     * reach one focus target.
     */
    public static final FocusRequester focusRequesterFor(HashMap requesters, String key) {
        Object requester = requesters.get(key);
        if (requester == null) {
            requester = new FocusRequester();
            requesters.put(key, requester);
        }
        return (FocusRequester) requester;
    }
}
