/*
 * Lays out the screensaver face inside a BoxWithConstraints. It derives the film grid's column
 * count, tile size and vertical place from the box's width and height, and hands the grid's pixel
 * rectangle to the aerial. It then stacks the clock, the status rows, the grid or the empty-state
 * header, the bottom bar, the dialogs, the forecast and the playlist sync on top. Every callback
 * and graphics-layer lambda is cached in the composer's remembered slots and is rebuilt only when
 * a value it captures changes. Which dialog opens follows from the runtime type of mode.
 */
package app.wallpaper;

import java.time.LocalDateTime;

import java.util.HashMap;
import java.util.List;

/**
 * The screensaver face: the aerial, the clock, the status rows, the film grid,
 * the bottom bar, the overlay dialogs and the forecast.
 */
public final class ScreensaverContent2 implements fn.TriCallback {
    /**
     * Declared as Object but always a List, since the constructor takes a List and the field is
     * final; every use casts it back.
     */
    public final Object films;
    public final app.home.HomeViewModel viewModel;
    public final app.home.ContentType mode;
    public final PlayerSources callbacks;
    public final FilmModel actions;
    public final motion.Animated onSelect;
    public final motion.Animated onRefresh;
    public final boolean showHint;
    public final boolean showTitle;
    public final boolean showBanner;
    public final boolean showDetails;
    public final float padding;
    public final HashMap extras;
    public final boolean compact;
    public final String title;
    public final String subtitle;
    public final fn.BiCallback onAction;
    public final boolean showMenu;
    public final boolean showFooter;
    public final look.ThemeColors theme;
    public final String label;
    public final String detail;
    public final config.CoinTarget selected;
    /**
     * Declared read-only here although the constructor takes a mutable state; its value is read as
     * a LocalDateTime for the clock.
     */
    public final runtime.ObservedState timeState;
    /**
     * Passed only into the FilmGrid content and read nowhere else in this body.
     */
    public final runtime.MutableObservedState listState;
    public final runtime.MutableObservedState focusState;
    public final runtime.MutableObservedState scrollState;

    /**
     * Stores every argument as given, with no checks; the film list and map are kept by reference.
     */
    public ScreensaverContent2(List films, app.home.HomeViewModel viewModel, app.home.ContentType mode,
            PlayerSources callbacks, FilmModel actions, motion.Animated onSelect, motion.Animated onRefresh,
            boolean showHint, boolean showTitle, boolean showBanner, boolean showDetails, float padding,
            HashMap extras, boolean compact, String title, String subtitle, fn.BiCallback onAction,
            boolean showMenu, boolean showFooter, look.ThemeColors theme, String label, String detail,
            config.CoinTarget selected, runtime.MutableObservedState timeState,
            runtime.MutableObservedState listState, runtime.MutableObservedState focusState,
            runtime.MutableObservedState scrollState) {
        this.films = films;
        this.viewModel = viewModel;
        this.mode = mode;
        this.callbacks = callbacks;
        this.actions = actions;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.showHint = showHint;
        this.showTitle = showTitle;
        this.showBanner = showBanner;
        this.showDetails = showDetails;
        this.padding = padding;
        this.extras = extras;
        this.compact = compact;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.showMenu = showMenu;
        this.showFooter = showFooter;
        this.theme = theme;
        this.label = label;
        this.detail = detail;
        this.selected = selected;
        this.timeState = timeState;
        this.listState = listState;
        this.focusState = focusState;
        this.scrollState = scrollState;
    }

    /**
     * The composable body runs with the BoxWithConstraints scope, the composer and the changed-bit
     * mask, and always returns Done.
     */
    @Override
    public final Object accept(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 BoxWithConstraints =
                (androidx.compose.foundation.layout.c_2) scopeArg;
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        ui.Placement clockAlignment = ui.Placements.TopStart;
        checks.Params.notNull(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits unset, the composer compares the scope
        // itself and records 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedObject(BoxWithConstraints) ? 4 : 2;
        }
        // Bit 0 is passed on as the force flag. The body is skipped only when the bits under mask
        // 0x13 equal 18, that is bit 1 and bit 4 set with bit 0 clear. Otherwise the else branch
        // jumps to the group end.
        if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
            config.Settings settings = config.Settings.INSTANCE;
            int columns = config.Settings.columns();
            float iconSize = FilmDimens.ICON_SIZE;
            // The grid never gets more than five columns, whatever the setting returns.
            if (columns > 5) {
                columns = 5;
            }
            float width = BoxWithConstraints.c();
            // Gap between the grid's columns
            float gap;
            // Four columns get the widest gap, 34, six get 24, and any other count gets 28.
            if (columns != 4) {
                if (columns != 6) {
                    gap = 28;
                } else {
                    gap = 24;
                }
            } else {
                gap = 34;
            }
            float inset = FilmDimens.ICON_SIZE;
            // The width left after the inset on both sides and columns - 1 gaps is split evenly.
            // For example, a 960 box, an inset of 48 and 4 columns give (960 - 96 - 3 × 34) / 4 =
            // 190.5 per tile, and the 16:9 shape then makes the tile 107.16 high.
            float tileWidth = (width - 2 * inset - (columns != 4 ? columns != 6 ? (float) 28 : (float) 24 : 34) * (columns - 1)) / columns;
            float tileHeight = 9.0F * tileWidth / 16.0F;
            Object films = this.films;
            // The grid shows one or two rows
            int rows = (((List) films).size() + columns - 1) / columns;
            if (rows < 1) {
                rows = 1;
            }
            if (rows > 2) {
                rows = 2;
            }
            float rowsHeight = rows * tileHeight;
            float rowGap = FilmDimens.SPACING;
            // Two rows add one SPACING gap between them; one row adds none.
            float gridHeight = (rows - 1) * rowGap + rowsHeight;
            float height = BoxWithConstraints.b();
            float bottomPadding = ScreensaverScreensKt.SpacingMedium;
            float barHeight = ScreensaverScreensKt.IconSize;
            float iconPadding = FilmDimens.ICON_PADDING;
            // The grid's bottom edge is the box height minus the bottom padding, the bar height,
            // the icon padding and a tiny gap, which leaves room for the bottom bar below it.
            // Subtracting the grid height gives its top.
            float gridBottom = height - bottomPadding - barHeight - iconPadding - ScreensaverScreensKt.SpacingTiny;
            float gridTop = gridBottom - gridHeight;
            float margin = ShadowDefaults.Margin;
            // Content padding inside the lazy grid is 7.5% of a tile's width or height plus the
            // shadow margin. The grid's outer modifier subtracts the same amounts, so the first
            // tile still lines up with the inset and gridTop.
            float sidePadding = tileWidth * 0.075F + margin;
            float topPadding = 0.075F * tileHeight + margin;
            units.PixelDensity density = (units.PixelDensity) composer.consume(locals.Locals.DENSITY);
            int visible;
            // Counts the tiles the aerial's rectangle spans: none for an empty list, otherwise the
            // film count capped at columns but at least 2. With 4 columns, 1 film gives 2 and 10
            // films give 4. The final cap keeps the count within columns when columns is below 2.
            if (((List) films).isEmpty()) {
                visible = 0;
            } else {
                visible = Math.max(Math.min(((List) films).size(), columns), 2);
                if (visible > columns) {
                    visible = columns;
                }
            }
            float spacingSmall = ScreensaverScreensKt.SpacingSmall;
            // The rectangle reaches above gridTop by the smaller of SpacingSmall and topPadding.
            float rise = ((units.Dimension) support.Std.coerceAtMost(new units.Dimension(spacingSmall),
                    new units.Dimension(topPadding))).value;
            float currentWidth = BoxWithConstraints.c();
            // Every input of the rectangle is a key. The non-short-circuit | makes every changed
            // call run on each pass, which keeps the composer's slot reads in the same order.
            boolean areaChanged = composer.changedFloat(gridTop) | composer.changedFloat(gridBottom)
                    | composer.changedFloat(currentWidth) | composer.changedInt(columns) | composer.changedInt(visible)
                    | composer.changedFloat(rise);
            Object gridArea = composer.rememberedValue();
            runtime.EmptySlot empty = runtime.Composers.EMPTY;
            // Pixel area that the film grid's first row covers, handed to the aerial
            if (areaChanged || gridArea == empty) {
                if (visible == 0) {
                    gridArea = null;
                } else {
                    float tilesPx = density.toPx(tileWidth) * visible;
                    float gapPx = density.toPx(gap);
                    // From here visible counts the gaps between the tiles already summed in
                    // tilesPx, e.g. 4 tiles and 3 gaps.
                    visible--;
                    float spread = ClockFace.GlowSpread;
                    float leftPx = density.toPx(inset - spread);
                    float topPx = density.toPx(gridTop - rise);
                    float rightPx = density.toPx(inset + spread) + (gapPx * visible + tilesPx);
                    float bottomPx = density.toPx(gridBottom + ClockFace.GlowDrop);
                    gridArea = new geometry.Area(leftPx, topPx, rightPx, bottomPx);
                }
                composer.updateRememberedValue(gridArea);
            }
            geometry.Area area = (geometry.Area) gridArea;
            motion.Animated onSelect = this.onSelect;
            boolean selectChanged = composer.changedInstance(onSelect);
            Object onAerial = composer.rememberedValue();
            // Each cached callback below follows the same pattern: it is rebuilt when a captured
            // value changed or the slot is still empty, and is otherwise reused, so children get
            // the same instance across recompositions.
            if (selectChanged || onAerial == empty) {
                onAerial = new handlers.AnimCommand(onSelect, 13);
                composer.updateRememberedValue(onAerial);
            }
            fn.Thunk aerialAction = (fn.Thunk) onAerial;
            app.home.HomeViewModel viewModel = this.viewModel;
            app.home.ContentType mode = this.mode;
            PlayerSources callbacks = this.callbacks;
            FilmModel actions = this.actions;
            // The aerial is composed first, so every later child of the box is drawn above it.
            ScreensaverScreensKt.AerialContent(viewModel, mode, area, callbacks, actions, aerialAction, composer, 4096);
            boolean landscape = config.Settings.isLandscape();
            motion.Animated onRefresh = this.onRefresh;
            runtime.ObservedState timeState = this.timeState;
            ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
            androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            // Separate group keys for the two orientations keep their remembered clock callbacks
            // in separate slots.
            if (landscape) {
                composer.startGroup(-1013548448);
                LocalDateTime value = (LocalDateTime) timeState.getValue();
                ui.UiModifier clockModifier = androidx.compose.foundation.layout.a_2.n(box.align(modifier, clockAlignment),
                        inset, ScreensaverScreensKt.ClockTop, 0.0F, 0.0F, 12);
                boolean refreshChanged = composer.changedInstance(onRefresh);
                Object onClock = composer.rememberedValue();
                if (refreshChanged || onClock == empty) {
                    onClock = new handlers.AnimCommand(onRefresh, 10);
                    composer.updateRememberedValue(onClock);
                }
                // Only the landscape clock takes showHint, and its third argument is fixed to
                // false.
                ClockFace.LandscapeClock(value, clockModifier, false, (fn.Thunk) onClock, viewModel.clockStyle(),
                        this.showHint, composer, 0, 4);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1013182183);
                LocalDateTime value = (LocalDateTime) timeState.getValue();
                // The portrait clock uses ClockTop + 6 where the landscape clock uses ClockTop.
                // Both are aligned top-start with the inset.
                ui.UiModifier clockModifier = androidx.compose.foundation.layout.a_2.n(box.align(modifier, clockAlignment),
                        inset, ScreensaverScreensKt.ClockTop + 6, 0.0F, 0.0F, 12);
                boolean refreshChanged = composer.changedInstance(onRefresh);
                Object onClock = composer.rememberedValue();
                if (refreshChanged || onClock == empty) {
                    onClock = new handlers.AnimCommand(onRefresh, 11);
                    composer.updateRememberedValue(onClock);
                }
                ClockFace.PortraitClock(value, clockModifier, (fn.Thunk) onClock, viewModel.clockStyle(), composer, 0);
                composer.endGroup(false);
            }
            // The status rows align top-end with topGap and the inset as padding, and fade through
            // their own FadeLayer keyed on onSelect.
            core.Status status = (core.Status) viewModel.status.getValue();
            ui.UiModifier statusAligned = box.align(modifier, ui.Placements.TopEnd);
            float topGap = 24;
            ui.UiModifier statusPadded = androidx.compose.foundation.layout.a_2.n(statusAligned, 0.0F, topGap, inset, 0.0F, 9);
            boolean statusChanged = composer.changedInstance(onSelect);
            Object statusLayer = composer.rememberedValue();
            if (statusChanged || statusLayer == empty) {
                statusLayer = new FadeLayer(onSelect, 2);
                composer.updateRememberedValue(statusLayer);
            }
            ui.UiModifier statusModifier = androidx.compose.ui.graphics.a_2.a(statusPadded, (fn.Callback) statusLayer);
            boolean showTitle = this.showTitle;
            boolean showBanner = this.showBanner;
            boolean showDetails = this.showDetails;
            float padding = this.padding;
            ScreensaverScreensKt.StatusRows(showTitle, showBanner, showDetails, padding, status, statusModifier, composer, 0);
            // An empty list shows the centred header instead of the grid. Each branch opens its
            // own group, so their remembered slots never mix.
            boolean noFilms = ((List) films).isEmpty();
            boolean compact = this.compact;
            runtime.MutableObservedState focusState = this.focusState;
            runtime.MutableObservedState scrollState = this.scrollState;
            if (noFilms) {
                composer.startGroup(-1012407958);
                ui.UiModifier headerPadded = androidx.compose.foundation.layout.a_2.i(box.align(modifier, ui.Placements.Center),
                        0.0F, 28, 1);
                boolean headerChanged = composer.changedInstance(onSelect);
                Object headerLayer = composer.rememberedValue();
                if (headerChanged || headerLayer == empty) {
                    headerLayer = new FadeLayer(onSelect, 3);
                    composer.updateRememberedValue(headerLayer);
                }
                ScreensaverScreensKt.KidsModeHeader(showTitle,
                        androidx.compose.ui.graphics.a_2.a(headerPadded, (fn.Callback) headerLayer), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1012040546);
                grid.FixedColumns cells = new grid.FixedColumns(columns);
                arrange.Insets contentPadding = new arrange.Insets(sidePadding, topPadding, sidePadding, iconPadding);
                arrange.Spacing columnSpacing = arrange.Spacings.spacedBy(gap);
                arrange.Spacing rowSpacing = arrange.Spacings.spacedBy(rowGap);
                // The outer padding uses inset - sidePadding and gridTop - topPadding. Together
                // with the content padding of sidePadding and topPadding, this puts the first tile
                // at the inset and the first row at gridTop. The fixed height adds the icon
                // padding that serves as bottom content padding.
                float gridInset = inset - sidePadding;
                ui.UiModifier gridPadded = androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.a_2.a, gridInset, 0.0F, gridInset, 0.0F, 10),
                                0.0F, gridTop - topPadding, 1),
                        gridHeight + iconPadding + topPadding);
                boolean gridLayerChanged = composer.changedInstance(onSelect);
                Object gridLayer = composer.rememberedValue();
                if (gridLayerChanged || gridLayer == empty) {
                    gridLayer = new FadeLayer(onSelect, 4);
                    composer.updateRememberedValue(gridLayer);
                }
                ui.UiModifier gridModifier = androidx.compose.ui.graphics.a_2.a(gridPadded, (fn.Callback) gridLayer);
                // The grid content captures the films, showTitle, extras, the tile size, compact,
                // the view model, title, subtitle and onAction, and is rebuilt when any of them
                // changes.
                boolean filmsChanged = composer.changedInstance(films) | composer.changedBoolean(showTitle);
                HashMap extras = this.extras;
                boolean sizeChanged = filmsChanged | composer.changedInstance(extras) | composer.changedFloat(tileWidth)
                        | composer.changedFloat(tileHeight) | composer.changedBoolean(compact)
                        | composer.changedInstance(viewModel);
                String title = this.title;
                boolean titleChanged = sizeChanged | composer.changedObject(title);
                String subtitle = this.subtitle;
                boolean subtitleChanged = titleChanged | composer.changedObject(subtitle);
                fn.BiCallback onAction = this.onAction;
                boolean contentChanged = subtitleChanged | composer.changedObject(onAction);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    runtime.MutableObservedState listState = this.listState;
                    content = new FilmGrid((List) films, showTitle, tileWidth, tileHeight, compact, viewModel, title,
                            subtitle, onAction, extras, listState, focusState, scrollState);
                    composer.updateRememberedValue(content);
                }
                toolkit.Toolkit.lazyVerticalGrid(cells, gridModifier, null, contentPadding, rowSpacing, columnSpacing,
                        null, false, null, (fn.Callback) content, composer, 0);
                composer.endGroup(false);
            }
            // The focus toggle has no keys, so it is built once for the life of this slot.
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new handlers.StateToggle(focusState, 2);
                composer.updateRememberedValue(toggle);
            }
            fn.Thunk onToggle = (fn.Thunk) toggle;
            boolean firstChanged = composer.changedInstance(viewModel);
            Object onFirst = composer.rememberedValue();
            if (firstChanged || onFirst == empty) {
                // Both bar commands wrap the view model and scrollState, differ only in their last
                // argument, and are keyed on the view model alone.
                onFirst = new StateCommand(viewModel, scrollState, 1);
                composer.updateRememberedValue(onFirst);
            }
            fn.Thunk firstAction = (fn.Thunk) onFirst;
            boolean labelOwnerChanged = composer.changedBoolean(showTitle) | composer.changedInstance(viewModel);
            String label = this.label;
            boolean labelChanged = labelOwnerChanged | composer.changedObject(label);
            String detail = this.detail;
            boolean detailChanged = labelChanged | composer.changedObject(detail);
            Object onLabel = composer.rememberedValue();
            if (detailChanged || onLabel == empty) {
                onLabel = new LabelCommand(showTitle, viewModel, label, detail);
                composer.updateRememberedValue(onLabel);
            }
            fn.Thunk labelAction = (fn.Thunk) onLabel;
            boolean secondChanged = composer.changedInstance(viewModel);
            Object onSecond = composer.rememberedValue();
            if (secondChanged || onSecond == empty) {
                onSecond = new StateCommand(viewModel, scrollState, 2);
                composer.updateRememberedValue(onSecond);
            }
            fn.Thunk secondAction = (fn.Thunk) onSecond;
            // The bar aligns bottom-centre with the inset and the bottom padding and is fixed to
            // barHeight, the same amounts gridBottom keeps free.
            ui.UiModifier barPadded = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.n(
                    box.align(modifier, ui.Placements.BottomCenter), inset, 0.0F, inset, bottomPadding, 2), barHeight);
            boolean barChanged = composer.changedInstance(onSelect);
            Object barLayer = composer.rememberedValue();
            if (barChanged || barLayer == empty) {
                barLayer = new FadeLayer(onSelect, 5);
                composer.updateRememberedValue(barLayer);
            }
            ui.UiModifier barModifier = androidx.compose.ui.graphics.a_2.a(barPadded, (fn.Callback) barLayer);
            ScreensaverScreensKt.StatusItem(compact, showTitle, showBanner, this.showMenu, showFooter, padding, theme,
                    onToggle, firstAction, labelAction, secondAction, barModifier, composer, 14155776);
            // Each dialog's open flag comes from the runtime type of mode. Every dialog is
            // composed on each pass and is told whether to show.
            boolean promptOpen = mode instanceof viewmodel.PromptOverlay;
            boolean promptChanged = composer.changedInstance(viewModel);
            Object onPrompt = composer.rememberedValue();
            if (promptChanged || onPrompt == empty) {
                onPrompt = new PromptCommand(viewModel, 2);
                composer.updateRememberedValue(onPrompt);
            }
            PromptDialogKt.PromptDialog(promptOpen, (fn.Thunk) onPrompt, composer, 0);
            config.CoinTarget selected = this.selected;
            // The effect receives only whether a coin target exists, while its remembered body
            // captures the target itself and the view model.
            Boolean hasTarget = selected != null;
            boolean coinChanged = composer.changedInstance(selected) | composer.changedInstance(viewModel);
            Object coinEffect = composer.rememberedValue();
            CoinShot shot = null;
            if (coinChanged || coinEffect == empty) {
                coinEffect = new CoinEffect(selected, viewModel, null, 1);
                composer.updateRememberedValue(coinEffect);
            }
            runtime.Effects.launchedEffect(composer, hasTarget, (fn.BiCallback) coinEffect);
            boolean coinOpen = mode instanceof viewmodel.CoinOverlay;
            boolean coinCallbackChanged = composer.changedInstance(viewModel);
            Object onCoin = composer.rememberedValue();
            if (coinCallbackChanged || onCoin == empty) {
                onCoin = new ViewModelCallback(viewModel, 4);
                composer.updateRememberedValue(onCoin);
            }
            fn.Callback coinCallback = (fn.Callback) onCoin;
            Object onCoinDismiss = composer.rememberedValue();
            // The dismiss command has no keys and is built once.
            if (onCoinDismiss == empty) {
                onCoinDismiss = new shared.StaticCommand(21);
                composer.updateRememberedValue(onCoinDismiss);
            }
            CoinDialogKt.CoinDialog(selected, coinOpen, coinCallback, (fn.Thunk) onCoinDismiss, composer, 3072);
            // While the coin overlay is open, its shot goes to the shot dialog and hasShot is
            // true. Otherwise shot stays null and hasShot is false.
            viewmodel.CoinOverlay coinOverlay;
            if (coinOpen) {
                coinOverlay = (viewmodel.CoinOverlay) mode;
            } else {
                coinOverlay = null;
            }
            boolean hasShot = coinOverlay != null;
            if (coinOverlay != null) {
                shot = coinOverlay.shot;
            }
            // Keyed on the overlay value itself, which is null while the coin overlay is closed.
            boolean overlayChanged = composer.changedObject(coinOverlay);
            Object onShot = composer.rememberedValue();
            if (overlayChanged || onShot == empty) {
                onShot = new CoinShotAction(coinOverlay, 1);
                composer.updateRememberedValue(onShot);
            }
            fn.Thunk shotAction = (fn.Thunk) onShot;
            boolean closeShotChanged = composer.changedInstance(viewModel);
            Object onCloseShot = composer.rememberedValue();
            if (closeShotChanged || onCloseShot == empty) {
                onCloseShot = new commands.ViewModelCommand(viewModel, 28);
                composer.updateRememberedValue(onCloseShot);
            }
            CoinShotDialogKt.CoinShotDialog(hasShot, shot, shotAction, (fn.Thunk) onCloseShot, composer, 0);
            boolean infoOpen = mode instanceof viewmodel.InfoOverlay;
            boolean infoChanged = composer.changedInstance(viewModel);
            Object onInfo = composer.rememberedValue();
            if (infoChanged || onInfo == empty) {
                onInfo = new commands.ViewModelCommand(viewModel, 29);
                composer.updateRememberedValue(onInfo);
            }
            InfoDialogKt.InfoDialog(infoOpen, (fn.Thunk) onInfo, composer, 0);
            // The forecast is aligned top-centre with topGap, like the status rows, and reads the
            // place and the forecast from the view model on each pass.
            ForecastKt.Forecast((String) viewModel.place.getValue(),
                    androidx.compose.foundation.layout.a_2.n(box.align(modifier, ui.Placements.TopCenter), 0.0F, topGap, 0.0F, 0.0F, 13),
                    (weather.WeatherReport) viewModel.forecast.getValue(), composer, 0);
            // Composed last, with the same film list as the grid and the same actions as the
            // aerial.
            ScreensaverScreensKt.PlaylistSync(viewModel, (List) films, actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Done.INSTANCE;
    }
}
