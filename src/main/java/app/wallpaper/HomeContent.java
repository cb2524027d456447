/*
 * The home box's content (HomeScreenKt.homeScreen): the box scope of boxWithConstraints plus every
 * value homeScreen worked out, handed on to homeContent, which sizes the shelf from the box.
 */
package app.wallpaper;

import android.content.Context;
import animation.Animatable;
import app.coins.Reward;
import app.home.HomeViewModel;
import app.home.Page;
import app.state.Composer;
import app.state.MutableState;
import kotlinx.coroutines.CoroutineScope;
import focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.HashMap;
import java.util.List;
import androidx.compose.runtime.State;
import unit.Density;

/**
 * Runs as the content of the home box. It captures every value homeScreen worked out, then on each
 * composition decides from the change flags whether to run or skip. When it runs, it passes those
 * values to HomeScreenKt.homeContent together with the box scope, which homeContent uses to size
 * the shelf. The lambda itself computes nothing; all the work happens in homeContent.
 */
public final class HomeContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Each field is set once in the constructor and handed unchanged to homeContent; invoke reads
     * none of them for its own decisions.
     */
    private final List apps;
    private final int columns;
    private final int selectedRow;
    private final Density density;
    private final boolean reducedMotion;
    private final Animatable shelfScroll;
    private final Page page;
    private final int selectedIndex;
    private final CoroutineScope scope;
    private final HomeViewModel vm;
    private final String pendingPackage;
    private final boolean showHint;
    private final Animatable layerProgress;
    private final Context context;
    private final AerialPlayer aerialPlayer;
    private final LivePlayer livePlayer;
    private final boolean idleWithoutReward;
    private final MutableState pendingPackageState;
    private final Function1 onOpen;
    private final Function2 onLaunch;
    private final Function1 onAppInfo;
    private final Function1 onUninstall;
    private final Reward reward;
    private final Function0 onStartScreensaver;
    private final PreviewSource previewSource;
    private final MutableState shelfScrollingState;
    private final State filmStopped;
    private final Animatable fadeAlpha;
    private final Animatable previewOffsetX;
    private final Animatable previewOffsetY;
    private final MutableState previewBitmapState;
    private final Animatable fadeScale;
    private final boolean fadeVisible;
    private final State clockState;
    private final String loadingLabel;
    private final HashMap requesters;
    private final MutableState selectedPackageState;
    private final MutableState pillIndexState;
    private final MutableState pillFocusedState;
    private final MutableState menuTargetState;
    private final MutableState menuIndexState;
    private final boolean coinsActive;
    private final FocusRequester pillFocus;

    /**
     * Argument order follows homeContent's parameter list, and invoke forwards the fields in that
     * same order. A value added to homeContent therefore needs a field, a constructor parameter
     * and a place in the call.
     */
    public HomeContent(List apps, int columns, int selectedRow, Density density, boolean reducedMotion, Animatable shelfScroll, Page page, int selectedIndex, CoroutineScope scope, HomeViewModel vm, String pendingPackage, boolean showHint, Animatable layerProgress, Context context, AerialPlayer aerialPlayer, LivePlayer livePlayer, boolean idleWithoutReward, MutableState pendingPackageState, Function1 onOpen, Function2 onLaunch, Function1 onAppInfo, Function1 onUninstall, Reward reward, Function0 onStartScreensaver, PreviewSource previewSource, MutableState shelfScrollingState, State filmStopped, Animatable fadeAlpha, Animatable previewOffsetX, Animatable previewOffsetY, MutableState previewBitmapState, Animatable fadeScale, boolean fadeVisible, State clockState, String loadingLabel, HashMap requesters, MutableState selectedPackageState, MutableState pillIndexState, MutableState pillFocusedState, MutableState menuTargetState, MutableState menuIndexState, boolean coinsActive, FocusRequester pillFocus) {
        this.apps = apps;
        this.columns = columns;
        this.selectedRow = selectedRow;
        this.density = density;
        this.reducedMotion = reducedMotion;
        this.shelfScroll = shelfScroll;
        this.page = page;
        this.selectedIndex = selectedIndex;
        this.scope = scope;
        this.vm = vm;
        this.pendingPackage = pendingPackage;
        this.showHint = showHint;
        this.layerProgress = layerProgress;
        this.context = context;
        this.aerialPlayer = aerialPlayer;
        this.livePlayer = livePlayer;
        this.idleWithoutReward = idleWithoutReward;
        this.pendingPackageState = pendingPackageState;
        this.onOpen = onOpen;
        this.onLaunch = onLaunch;
        this.onAppInfo = onAppInfo;
        this.onUninstall = onUninstall;
        this.reward = reward;
        this.onStartScreensaver = onStartScreensaver;
        this.previewSource = previewSource;
        this.shelfScrollingState = shelfScrollingState;
        this.filmStopped = filmStopped;
        this.fadeAlpha = fadeAlpha;
        this.previewOffsetX = previewOffsetX;
        this.previewOffsetY = previewOffsetY;
        this.previewBitmapState = previewBitmapState;
        this.fadeScale = fadeScale;
        this.fadeVisible = fadeVisible;
        this.clockState = clockState;
        this.loadingLabel = loadingLabel;
        this.requesters = requesters;
        this.selectedPackageState = selectedPackageState;
        this.pillIndexState = pillIndexState;
        this.pillFocusedState = pillFocusedState;
        this.menuTargetState = menuTargetState;
        this.menuIndexState = menuIndexState;
        this.coinsActive = coinsActive;
        this.pillFocus = pillFocus;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Bits 6 (2 and 4) hold whether boxScope changed; when the caller left both clear, the
        // composer is asked. For example, changed = 0 with an unchanged scope gives flags = 2.
        if ((flags & 6) == 0) flags |= c.changed(boxScope) ? 4 : 2;
        // The first argument is false only when flags masked by 19 equals exactly 18: scope
        // unchanged (2), bit 16 set, forced bit 1 clear. So flags = 2 gives 2 != 18 and runs,
        // while flags = 18 gives false. flags & 1 passes the forced bit.
        if (c.shouldExecute((flags & 19) != 18, flags & 1)) {
            // Only the box scope's bits (mask 14) go on as homeContent's change flags, so flags =
            // 4 passes 4 and flags = 19 passes 2.
            HomeScreenKt.homeContent(apps, columns, selectedRow, density, reducedMotion, shelfScroll, page, selectedIndex, scope, vm, pendingPackage, showHint, layerProgress, context, aerialPlayer, livePlayer, idleWithoutReward, pendingPackageState, onOpen, onLaunch, onAppInfo, onUninstall, reward, onStartScreensaver, previewSource, shelfScrollingState, filmStopped, fadeAlpha, previewOffsetX, previewOffsetY, previewBitmapState, fadeScale, fadeVisible, clockState, loadingLabel, requesters, selectedPackageState, pillIndexState, pillFocusedState, menuTargetState, menuIndexState, coinsActive, pillFocus,
                    (androidx.compose.foundation.layout.c_2) boxScope, c, flags & 14);
        } else {
            // On a skip the composer moves past this group, so the content recorded from the last
            // run stays as it was.
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
