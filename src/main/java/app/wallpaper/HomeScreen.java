/*
 * Builds the home and settings screens as composables that drive the composer directly. Each entry
 * point opens a restart group, folds per-parameter change bits into a flags word, and skips its
 * body when every tracked slot reads as unchanged. PageList shows a package-filter toggle pair, a
 * status line and the app entries three to a row. SettingsContent lays out a card of SettingRow
 * entries whose focus handlers all write one shared message state, which the box under the card
 * displays. Remembered values are read by position, so the order of rememberedValue calls in each
 * body must stay the same from one composition to the next.
 */
package app.wallpaper;

import compose.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.BackAction;
import app.anim.AnimationDefs;
import androidx.compose.animation.core.Easing;
import app.anim.TweenSpec;
import app.apps.AppEntry;
import app.base.UnitValue;
import app.buttons.ButtonsSupport;
import app.checks.Checks;
import app.coins.ChildProfile;
import app.coins.ChoiceStore;
import app.coins.CoinRules;
import app.coins.RuleSet;
import app.coins.SystemAdapter;
import app.coins.UserMode;
import app.collections.ListOps;
import app.device.DeviceChecks;
import app.drawing.DrawAction;
import app.errors.InternalErrors;
import app.focus.MutableDispatchBus;
import app.functions.Action;
import app.functions.Supplier;
import app.functions.SuspendAction;
import app.graphics.ColorValue;
import app.graphics.TransformOrigins;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.Boxes;
import app.layout.ColumnMeasurePolicy;
import app.layout.ColumnPolicies;
import app.layout.RowMeasurePolicy;
import app.layout.RowPolicies;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.license.LicenseManager;
import app.measure.BoxMeasurePolicy;
import app.modifier.ModifierHelpers;
import app.node.LayoutNodeCompanion;
import app.node.LayoutNodeFactory;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.orchard.tv.guard.HomeGuardService;
import app.personalize.ChoiceButtonContent;
import app.personalize.LabelContent;
import app.personalize.StateSetter;
import app.res.StringResources;
import app.shapes.CornerShape;
import app.shapes.Shapes;
import app.state.AppPickClick;
import app.state.ArgLambda;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.state.EmptyMarker;
import app.state.FocusLambda;
import app.state.MutableState;
import app.state.ObserverHandle;
import app.state.PageListScope;
import app.state.ReadableState;
import app.support.ResourceStringResolver;
import app.aerial.SuspendTask;
import app.text.TextStyle;
import app.theme.EasingCurves;
import app.theme.MessageIcon;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import app.transitions.AnimationSpecs;
import app.transitions.EnterTransition;
import app.transitions.ExitTransition;
import app.ui.AlignmentCompanion;
import app.ui.FillModifierCompanion;
import app.ui.HorizontalAlignment;
import app.ui.PaddingModifier;
import app.ui.VerticalAlignment;
import app.util.KotlinUtilsKt;
import app.weights.LayoutWeights;
import app.widgets.Widgets;
import ui.effects.AppTileContent;
import ui.effects.Backgrounds;
import ui.effects.StateSupplier;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Home screen composables: app grid, settings rows, dialogs and formatting helpers. */
public abstract class HomeScreen {
    /**
     * Fixed option lists filled once by the static initializer; they hold boxed values, so an int
     * lookup such as the one in withValue can only match the Integer lists, never the Float one.
     */
    public static final List MINUTE_OPTIONS;
    /**
     * Four entries: 0 followed by 1200, 1260 and 1320, each 60 apart.
     */
    public static final List CLOCK_OPTIONS;
    public static final List SHORT_MINUTE_OPTIONS;
    /**
     * The only list with a negative entry: -1 comes before 0, and the rest rise from 15 to 120.
     */
    public static final List LIMIT_OPTIONS;
    /**
     * Float entries, so contains with an Integer argument is always false here.
     */
    public static final List FACTOR_OPTIONS;

    static {
        // These boxed values are created once and shared, so the same Integer objects appear in
        // several of the lists below.
        Integer zero = 0;
        Integer thirty = 30;
        Integer sixty = 60;
        Integer ninety = 90;
        Integer hundredTwenty = 120;
        MINUTE_OPTIONS = KotlinUtilsKt.listOf(new Integer[]{zero, thirty, sixty, ninety, hundredTwenty});
        CLOCK_OPTIONS = KotlinUtilsKt.listOf(new Integer[]{zero, 1200, 1260, 1320});
        SHORT_MINUTE_OPTIONS = KotlinUtilsKt.listOf(new Integer[]{zero, thirty, 45, sixty});
        LIMIT_OPTIONS = KotlinUtilsKt.listOf(new Integer[]{-1, zero, 15, thirty, sixty, hundredTwenty});
        FACTOR_OPTIONS = KotlinUtilsKt.listOf(new Float[]{0.0F, 1.0F, 2.0F, 3.0F, 5.0F});
    }

    /**
     * Draws an outer column with a header row (the package count plus two toggles over one
     * remembered boolean), a status line, and a weighted inner column listing apps three per row.
     * The boolean picks whether packages comes from getStudyApps() or getAllowed(), and that list
     * feeds the count, the badge check and each tile's position. Nodes opened with startNode are
     * closed with endGroup(true) in reverse order; replaceable groups are closed with
     * endGroup(false).
     */
    public static final void PageList(List apps, PaddingModifier modifier, Composer composer, int changedFlags) {
        HorizontalAlignment start = AlignmentCompanion.Start;
        composer.startRestartGroup(-1449287332);
        // Each parameter owns a three-bit slot above bit 0: apps adds 4 when its instance changed
        // and 2 when it did not, and modifier adds 32 or 16 one slot higher. With both unchanged
        // and changedFlags 0, flags is 2 | 16 = 18.
        int flags = changedFlags | (composer.changedInstance(apps) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the lowest bit of each slot, which the unchanged values
        // set and the changed values leave clear. The second argument is false only when the
        // masked result is exactly 18, that is, when both parameters read as unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // On the first composition the slot holds Empty, so a boolean state starting at false
            // is created and stored. Later runs read the same state back from that slot.
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            List packages;
            // The remembered boolean selects the package list. It is read on every run, so
            // flipping it recomposes the header, the badge check and every tile with the other
            // list.
            if ((Boolean) mutableState.getValue()) {
                boolean loaded = ChoiceStore.loaded;
                packages = ChoiceStore.getStudyApps();
            } else {
                boolean loaded = ChoiceStore.loaded;
                packages = ChoiceStore.getAllowed();
            }
            // Every layout node below follows the same order: measure policy, composition locals,
            // folded key hash, then the materialized modifier.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(Arrangement.Top, start, composer, 0);
            // Compose folds the 64-bit key hash into an int for the node
            long compoundHash = composer.compoundKeyHash;
            int hash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            PaddingModifier materialized = ModifierHelpers.materialize(composer, modifier);
            LayoutNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = LayoutNodeCompanion.Constructor;
            // While inserting, a new layout node is created; otherwise the node already in the
            // tree at this position is reused and only the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = LayoutNodeCompanion.SetMeasurePolicy;
            ComposeHelpers.setNode(composer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = LayoutNodeCompanion.SetLocals;
            ComposeHelpers.setNode(composer, localScope, nodeSetter2);
            NodeSetter nodeSetter3 = LayoutNodeCompanion.SetCompositeKeyHash;
            // The key hash is written when the node is new or when the stored hash differs, which
            // avoids a redundant setter call on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ResourceStringResolver.updateNode(hash, composer, hash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = LayoutNodeCompanion.SetModifier;
            ComposeHelpers.setNode(composer, materialized, nodeSetter4);
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            // A second node, a row centred vertically, holds the count text and the two toggles.
            // The endGroup(true) after the second toggle closes it.
            RowMeasurePolicy rowPolicy = RowPolicies.of(Arrangement.Start, centerVertically, composer, 48);
            long compoundHash2 = composer.compoundKeyHash;
            int hash2 = (int) (compoundHash2 ^ compoundHash2 >>> 32);
            CompositionLocalScope localScope2 = composer.currentCompositionLocalScope();
            FillModifierCompanion modifierCompanion = FillModifierCompanion.Default;
            PaddingModifier materialized2 = ModifierHelpers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, rowPolicy, nodeSetter);
            ComposeHelpers.setNode(composer, localScope2, nodeSetter2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                ResourceStringResolver.updateNode(hash2, composer, hash2, nodeSetter3);
            }
            ComposeHelpers.setNode(composer, materialized2, nodeSetter4);
            // The count shown is packages.size(), the size of whichever list the toggle selected,
            // not the size of apps.
            Widgets.Text(StringResources.formatStringResource(2131493047, new Object[]{packages.size()}, composer), null,
                    TextStyles.body, null, 0, false, 0, 0, composer, 0, 1018);
            Widgets.Spacer(composer, androidx.compose.foundation.layout.a_2.r(modifierCompanion, 10));
            String stringResource = StringResources.stringResource(2131493048, composer);
            // The first toggle is checked while the state is false and the second while it is
            // true, so exactly one of the pair is checked at any time.
            boolean z = !(Boolean) mutableState.getValue();
            // Each toggle's click supplier is remembered once and bound to the shared state. Only
            // the number passed to StateSupplier (4 or 5) tells the two apart.
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StateSupplier(mutableState, 4);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Passing 3072 (0xc00) fills the onClick slot, so ToggleRow does not consult
            // changedInstance for the remembered supplier. defaultFlags 4 marks focusBus as
            // defaulted, so the null here becomes the null bus.
            ToggleRow(3072, 4, composer, null, stringResource, (Supplier) objRememberedValue2, z);
            Widgets.Spacer(composer, androidx.compose.foundation.layout.a_2.r(modifierCompanion, 4));
            String stringResource2 = StringResources.stringResource(2131493050, composer);
            boolean zBooleanValue = (Boolean) mutableState.getValue();
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new StateSupplier(mutableState, 5);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ToggleRow(3072, 4, composer, null, stringResource2, (Supplier) objRememberedValue3, zBooleanValue);
            // Closes the header row node; the status text and the list column that follow are
            // children of the outer column.
            composer.endGroup(true);
            boolean hasBadge;
            // The badge check is true when any entry has a non-null badge and a packageName in the
            // selected list. An empty apps list skips the scan and leaves it false.
            found: {
                if (apps == null || !apps.isEmpty()) {
                    for (AppEntry entry : (List<AppEntry>) apps) {
                        if (entry.badge != null && packages.contains(entry.packageName)) {
                            hasBadge = true;
                            break found;
                        }
                    }
                }
                hasBadge = false;
            }
            // hasBadge switches both the message and its colour between accent and primary.
            String statusText = StringResources.stringResource(hasBadge ? 2131493094 : 2131493049, composer);
            TextStyle statusStyle = TextStyle.of(TextStyles.base, hasBadge ? ThemeColors.accent : ThemeColors.primary, 0L,
                    null, 0L, null, 0, 16777214);
            Widgets.Text(statusText, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 2, 0.0F, 8, 5),
                    statusStyle, null, 2, false, 2, 0, composer, 1597488, 936);
            // The weight is the constant 1.0, so this guard never throws.
            if (!(1.0F > 0.0)) {
                InternalErrors.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weighted modifier makes the list column take the space left in the outer column
            // after the header rows.
            PaddingModifier weighted = Widgets.then(new LayoutWeightElement(1.0F, true), Widgets.composeModifier(composer));
            float gap = 6;
            PaddingModifier listModifier = androidx.compose.foundation.layout.a_2.k(weighted, gap, gap);
            ColumnMeasurePolicy columnPolicy2 = ColumnPolicies.of(Arrangement.Top, start, composer, 0);
            long compoundHash3 = composer.compoundKeyHash;
            int hash3 = (int) (compoundHash3 ^ compoundHash3 >>> 32);
            CompositionLocalScope localScope3 = composer.currentCompositionLocalScope();
            PaddingModifier materialized3 = ModifierHelpers.materialize(composer, listModifier);
            LayoutNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor2 = LayoutNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, columnPolicy2, LayoutNodeCompanion.SetMeasurePolicy);
            ComposeHelpers.setNode(composer, localScope3, LayoutNodeCompanion.SetLocals);
            NodeSetter nodeSetter5 = LayoutNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash3)) {
                ResourceStringResolver.updateNode(hash3, composer, hash3, nodeSetter5);
            }
            ComposeHelpers.setNode(composer, materialized3, LayoutNodeCompanion.SetModifier);
            // A replaceable group wraps the row loop, so a change in the number of rows alters
            // only the contents of this group.
            composer.startReplaceableGroup(320080373);
            // The apps are split into rows of three, for example 7 entries give rows of 3, 3 and
            // 1. The last row can hold fewer tiles.
            ArrayList rows = ListOps.chunked(apps, 3);
            int size = rows.size();
            int index = 0;
            // Rows carry no keys, so each row and tile is matched to its stored slots only by its
            // position in the loop.
            while (index < size) {
                Object row = rows.get(index);
                index++;
                Iterable rowItems = (List) row;
                // A spacing arrangement and a row policy are rebuilt for every row on every run;
                // items in a row sit 14 apart, aligned to the top.
                SpacedArrangement spacing = Arrangement.spacedBy(14);
                PaddingModifier rowPadding = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 0.0F, 0.0F, 12, 7);
                RowMeasurePolicy rowPolicy2 = RowPolicies.of(spacing, AlignmentCompanion.Top, composer, 6);
                long compoundHash4 = composer.compoundKeyHash;
                int hash4 = (int) (compoundHash4 ^ compoundHash4 >>> 32);
                CompositionLocalScope localScope4 = composer.currentCompositionLocalScope();
                PaddingModifier materialized4 = ModifierHelpers.materialize(composer, rowPadding);
                LayoutNodeFactory.Companion.getClass();
                NodeConstructor nodeConstructor3 = LayoutNodeCompanion.Constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor3);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.setNode(composer, rowPolicy2, LayoutNodeCompanion.SetMeasurePolicy);
                ComposeHelpers.setNode(composer, localScope4, LayoutNodeCompanion.SetLocals);
                NodeSetter nodeSetter6 = LayoutNodeCompanion.SetCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash4)) {
                    ResourceStringResolver.updateNode(hash4, composer, hash4, nodeSetter6);
                }
                ComposeHelpers.setNode(composer, materialized4, LayoutNodeCompanion.SetModifier);
                composer.startReplaceableGroup(524204123);
                for (AppEntry appEntry : (Iterable<AppEntry>) rowItems) {
                    // The position is the entry's index in the selected package list, or -1 when
                    // that list does not contain its packageName.
                    int position = packages.indexOf(appEntry.packageName);
                    // The click handler is rebuilt only when this slot's entry instance changes.
                    // It captures the entry and the shared boolean state.
                    boolean zChanged = composer.changedInstance(appEntry);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged || objRememberedValue4 == empty) {
                        objRememberedValue4 = new AppPickClick(appEntry, 5, mutableState);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    ButtonsSupport.Button((Supplier) objRememberedValue4, null, false, null, 1.08F, null, null,
                            ComposableLambdas.composableLambda(1849098661, new AppTileContent(appEntry, position, 1), composer),
                            composer, 12607488, 110);
                }
                // Closes the per-row replaceable group, then the row node.
                composer.endGroup(false);
                composer.endGroup(true);
            }
            // Closes the loop group, the list column and the outer column, in that order.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When nothing tracked changed, the whole body is skipped and the nodes keep their
            // last state.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this group can be restarted on its own, so it receives a scope
        // that reruns PageList with the same apps, modifier and caller flags.
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            observerHandle.scope = new PageListScope(changedFlags, 2, apps, modifier);
        }
    }

    /**
     * Shows an overlay while childProfile is non-null, with fade transitions. While a profile is
     * shown and allowBack is false, a back handler bound to a remembered BackAction is enabled.
     */
    public static final void ChildLeaveDialog(ChildProfile childProfile, boolean allowBack, Action onParent, Supplier onLeave,
            Composer composer, int changedFlags) {
        // The two callbacks must be non-null; childProfile may be null, and null means hidden.
        Checks.checkNotNullParameter(onParent, "onParent");
        Checks.checkNotNullParameter(onLeave, "onLeave");
        composer.startRestartGroup(-1563146910);
        // childProfile and allowBack use changed (equality) and onParent uses changedInstance.
        // onLeave's slot (1024 or 2048) is filled only from changedFlags.
        int flags = changedFlags | (composer.changed(childProfile) ? 4 : 2) | (composer.changed(allowBack) ? 32 : 16)
                | (composer.changedInstance(onParent) ? 256 : 128);
        // The mask 0x493 = 1 + 2 + 16 + 128 + 1024 checks bit 0 and four slots. The body is
        // skipped only when the result equals 1170 = 2 + 16 + 128 + 1024.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                // The profile state starts with the first profile passed in and is overwritten
                // only by non-null arguments. When the argument turns null, it still holds the
                // last profile while visible falls to false.
                objRememberedValue = ComposeHelpers.mutableStateOf(childProfile);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState profileState = (MutableState) objRememberedValue;
            if (childProfile != null) {
                profileState.setValue(childProfile);
            }
            // The key is whether a profile is present, so this boolean state is replaced by a
            // fresh false each time the overlay switches between shown and hidden.
            boolean zChanged = composer.changed(childProfile != null);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState flagState = (MutableState) objRememberedValue2;
            // Back handling is active only with a profile and allowBack false. For example, a null
            // profile leaves it disabled whatever allowBack is.
            boolean interceptBack = childProfile != null && !allowBack;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new BackAction(23);
                composer.updateRememberedValue(objRememberedValue3);
            }
            KotlinUtilsKt.BackHandler(interceptBack, (Supplier) objRememberedValue3, composer, 48);
            // visible, the two transitions and the content lambda are passed together to the call
            // below. Both transitions use the Standard easing, fading in over 300 and out over
            // 220.
            boolean visible = childProfile != null;
            Easing standard = EasingCurves.Standard;
            EnterTransition enterTransition = AnimationSpecs.fadeIn(AnimationDefs.tween(300, 2, standard), 2);
            ExitTransition exitTransition = AnimationSpecs.fadeOut(AnimationDefs.tween(220, 2, standard), 2);
            // The content receives the remembered states rather than childProfile itself, so it
            // reads the retained profile and the reset flag.
            ComposableLambda content = ComposableLambdas.composableLambda(-944824950,
                    new ChildLeaveContent(allowBack, profileState, flagState, onParent, onLeave, 0), composer);
            androidx.compose.animation.b_2.c(visible, androidx.compose.foundation.layout.a_2.c, enterTransition,
                    exitTransition, null, content, composer, 196656, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            // Reruns the dialog with the original arguments and the caller's changedFlags when the
            // restart group is invalidated.
            observerHandle.scope = new ChildLeaveScope(childProfile, allowBack, onParent, onLeave, changedFlags, 1);
        }
    }

    /**
     * Shows the candidate overlay while visible. candidates, loading, onStart and onPair go only
     * to the content lambda, while onDismiss is used only by the back handler.
     */
    public static final void CandidatePicker(boolean visible, List candidates, boolean loading, Supplier onStart,
            Supplier onPair, Supplier onDismiss, Composer composer, int changedFlags) {
        // The list and the three callbacks must be non-null; visible and loading are primitives.
        Checks.checkNotNullParameter(candidates, "candidates");
        Checks.checkNotNullParameter(onStart, "onStart");
        Checks.checkNotNullParameter(onPair, "onPair");
        Checks.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(141869208);
        // Six slots in order: visible 4/2, candidates 32/16, loading 256/128, onStart 2048/1024,
        // onPair 16384/8192 and onDismiss 131072/65536.
        int flags = changedFlags | (composer.changed(visible) ? 4 : 2) | (composer.changedInstance(candidates) ? 32 : 16)
                | (composer.changed(loading) ? 256 : 128) | (composer.changedInstance(onStart) ? 2048 : 1024)
                | (composer.changedInstance(onPair) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the low bit of all six slots. The body is skipped only
        // when the result is 74898, the sum of every unchanged value.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            int visibleFlags = flags & 0xe;
            // onDismiss's slot starts at bit 16, and shifting right by 12 moves it to bits 4-6,
            // the handler's second slot; visibleFlags keeps visible's slot as the first. For
            // example, a changed onDismiss (131072) becomes 32.
            KotlinUtilsKt.BackHandler(visible, onDismiss, composer, flags >> 12 & 0x70 | visibleFlags);
            Easing standard = EasingCurves.Standard;
            // Entry combines a 200 fade with a scale from 0.94 about the centre over 300 using the
            // Decelerate curve.
            EnterTransition fadeIn = AnimationSpecs.fadeIn(AnimationDefs.tween(200, 2, standard), 2);
            TweenSpec scaleSpec = AnimationDefs.tween(300, 2, EasingCurves.Decelerate);
            EnterTransition enterTransition = fadeIn.plus(AnimationSpecs.scaleIn(0.94F, TransformOrigins.Center, scaleSpec));
            // Exit combines a 150 fade with a 150 shrink, both on the Standard curve, so the
            // overlay leaves faster than it enters.
            ExitTransition exitTransition = AnimationSpecs.fadeOut(AnimationDefs.tween(150, 2, standard), 2)
                    .plus(AnimationSpecs.shrinkOut(AnimationDefs.tween(150, 2, standard)));
            ComposableLambda content = ComposableLambdas.composableLambda(-742509888,
                    new CandidatePickerContent(candidates, loading, onStart, onPair), composer);
            // visible's slot is passed through, together with the fixed bits 0x30 and 0x30000 for
            // two other slots.
            androidx.compose.animation.b_2.c(visible, androidx.compose.foundation.layout.a_2.c, enterTransition,
                    exitTransition, null, content, composer, visibleFlags | 0x30030, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            // The scope keeps onDismiss so a restarted run rebuilds the back handler with the same
            // callback.
            observerHandle.scope = new CandidatePickerScope(visible, candidates, loading, onStart, onPair, onDismiss,
                    changedFlags);
        }
    }

    /**
     * Draws one settings line: an optional divider, then a row holding the title text and a
     * trailing row filled by the trailing lambda. A remembered FocusLambda built from onFocused
     * and value is attached to the row's modifier.
     */
    public static final void SettingRow(int titleRes, String value, Action onFocused, boolean hideDivider,
            ComposableLambda trailing, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-2073078766);
        // titleRes adds 4 or 2 and value adds 32 or 16. onFocused and trailing get no check here,
        // so their slots come only from changedFlags.
        int flags = (composer.changed(titleRes) ? 4 : 2) | changedFlags | (composer.changed(value) ? 32 : 16);
        // Bit 8 of defaultFlags marks hideDivider as defaulted. Its slot is then filled with
        // 0xc00, so the argument's own change state is never checked.
        int dividerDefault = defaultFlags & 8;
        if (dividerDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changed(hideDivider) ? 2048 : 1024;
        }
        // The mask covers bit 0 and five slots (2, 16, 128, 1024, 8192). Callers pass 24960 =
        // 0x6180, which sets the onFocused and trailing slots so these lambdas never count as
        // changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // A defaulted hideDivider becomes false, so the divider is drawn whatever the caller
            // passed.
            if (dividerDefault != 0) {
                hideDivider = false;
            }
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            FillModifierCompanion modifierCompanion = FillModifierCompanion.Default;
            // Both branches open a replaceable group, with different keys, that the shared
            // endGroup(false) below closes. Toggling hideDivider therefore swaps the group instead
            // of shifting the row's slots.
            if (!hideDivider) {
                composer.startReplaceableGroup(636136367);
                Boxes.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifierCompanion, 16, 0.0F, 0.0F, 0.0F, 14).then(fillWidth),
                        1), ThemeColors.divider), composer, 0);
            } else {
                composer.startReplaceableGroup(-1770219120);
            }
            composer.endGroup(false);
            PaddingModifier rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.d(fillWidth, 52), 16, 0.0F, 8, 0.0F, 10);
            // Only the changed bit of value's slot (32) counts, so an unchanged or caller-fixed
            // value keeps the stored handler.
            boolean valueChanged = (flags & 0x70) == 32;
            Object objRememberedValue = composer.rememberedValue();
            // The handler is rebuilt when value changes or on first use. A change of onFocused
            // alone does not rebuild it.
            if (valueChanged || objRememberedValue == ComposerCompanion.Empty) {
                objRememberedValue = new FocusLambda(onFocused, 10, value);
                composer.updateRememberedValue(objRememberedValue);
            }
            PaddingModifier focusModifier = androidx.compose.ui.focus.a_2.c(rowModifier, (Action) objRememberedValue);
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.of(Arrangement.Start, centerVertically, composer, 48);
            long compoundHash = composer.compoundKeyHash;
            int hash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            PaddingModifier materialized = ModifierHelpers.materialize(composer, focusModifier);
            LayoutNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = LayoutNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = LayoutNodeCompanion.SetMeasurePolicy;
            ComposeHelpers.setNode(composer, rowPolicy, nodeSetter);
            NodeSetter nodeSetter2 = LayoutNodeCompanion.SetLocals;
            ComposeHelpers.setNode(composer, localScope, nodeSetter2);
            NodeSetter nodeSetter3 = LayoutNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ResourceStringResolver.updateNode(hash, composer, hash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = LayoutNodeCompanion.SetModifier;
            ComposeHelpers.setNode(composer, materialized, nodeSetter4);
            String stringResource = StringResources.stringResource(titleRes, composer);
            TextStyle textStyle = TextStyles.label;
            // The title text gets the LayoutWeights.remaining() modifier, and the trailing row is
            // laid out after it with items spaced 6 apart.
            Widgets.Text(stringResource, LayoutWeights.remaining(), textStyle, null, 2, false, 1, 0, composer, 1597440, 936);
            RowMeasurePolicy trailingPolicy = RowPolicies.of(Arrangement.spacedBy(6), AlignmentCompanion.Top, composer, 6);
            long compoundHash2 = composer.compoundKeyHash;
            int hash2 = (int) (compoundHash2 ^ compoundHash2 >>> 32);
            CompositionLocalScope localScope2 = composer.currentCompositionLocalScope();
            PaddingModifier materialized2 = ModifierHelpers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, trailingPolicy, nodeSetter);
            ComposeHelpers.setNode(composer, localScope2, nodeSetter2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                ResourceStringResolver.updateNode(hash2, composer, hash2, nodeSetter3);
            }
            ComposeHelpers.setNode(composer, materialized2, nodeSetter4);
            // trailing is called inside the trailing row, so whatever it emits becomes that row's
            // children.
            trailing.invoke(composer, 6);
            // Closes the trailing row, then the main row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            // After a defaulted call, hideDivider already holds false here, and defaultFlags is
            // passed on unchanged for the rerun.
            observerHandle.scope = new SettingRowScope(titleRes, value, onFocused, hideDivider, trailing, changedFlags,
                    defaultFlags, 0);
        }
    }

    /**
     * Builds the settings column: heading, subtitle, a card of SettingRow entries, a message box,
     * and a row with one action button and a status text. Which rows and messages appear depends
     * on the kids mode, the online flag, the license state and ChoiceStore.
     */
    public static final void SettingsContent(boolean pending, boolean online, Supplier onKidsMode, Supplier onOpenWifi,
            PaddingModifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1213588712);
        // pending, online, onKidsMode and onOpenWifi are checked here. modifier's slot
        // (8192/16384) comes only from changedFlags.
        int flags = changedFlags | (composer.changed(pending) ? 4 : 2) | (composer.changed(online) ? 32 : 16)
                | (composer.changedInstance(onKidsMode) ? 256 : 128) | (composer.changedInstance(onOpenWifi) ? 2048 : 1024);
        // Same five-slot mask as SettingRow. 9362 means every tracked slot reads as unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The remembered bus is reused; on the first composition the slot is Empty and
            // rememberDispatch supplies one.
            MutableDispatchBus focusBus = (MutableDispatchBus) (objRememberedValue == empty
                    ? ResourceStringResolver.rememberDispatch(composer) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The task bound to the bus is remembered once and launched with the constant
                // UnitValue.INSTANCE as its key, so the key never changes between recompositions.
                objRememberedValue2 = new SuspendTask(focusBus, null, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendAction suspendAction = (SuspendAction) objRememberedValue2;
            ComposeHelpers.launchedEffect(composer, UnitValue.INSTANCE, suspendAction);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // The message state starts as null. Each row receives a StateSetter over this
                // state as its onFocused, told apart by the number passed in, and the box under
                // the card shows the state's value.
                objRememberedValue3 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState messageState = (MutableState) objRememberedValue3;
            boolean loaded = ChoiceStore.loaded;
            // Mode, rules, the guarded package list and device support are read directly from
            // their stores on every run of the body.
            boolean isKids = ChoiceStore.getMode() == UserMode.Kids;
            RuleSet rules = ChoiceStore.getRules();
            List guardedPackages = HomeGuardService.guardedPackages;
            boolean isSupported = DeviceChecks.isSupported();
            PaddingModifier contentModifier = Widgets.then(modifier, Widgets.composeModifier(composer));
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment start = AlignmentCompanion.Start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(top, start, composer, 0);
            long compoundHash = composer.compoundKeyHash;
            int hash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            PaddingModifier materialized = ModifierHelpers.materialize(composer, contentModifier);
            LayoutNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = LayoutNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = LayoutNodeCompanion.SetMeasurePolicy;
            ComposeHelpers.setNode(composer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = LayoutNodeCompanion.SetLocals;
            ComposeHelpers.setNode(composer, localScope, nodeSetter2);
            NodeSetter nodeSetter3 = LayoutNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ResourceStringResolver.updateNode(hash, composer, hash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = LayoutNodeCompanion.SetModifier;
            ComposeHelpers.setNode(composer, materialized, nodeSetter4);
            Widgets.Text(StringResources.stringResource(2131493107, composer), null, TextStyles.heading, null, 0, false, 0,
                    0, composer, 0, 1018);
            String subtitle = StringResources.stringResource(2131493063, composer);
            TextStyle titleStyle = TextStyles.title;
            FillModifierCompanion modifierCompanion = FillModifierCompanion.Default;
            float sectionGap = 14;
            Widgets.Text(subtitle, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 4, 0.0F, sectionGap, 5),
                    titleStyle, null, 0, false, 0, 0, composer, 48, 1016);
            // The card background is the base colour at 5% alpha, using the same edge value later
            // reused for the message box.
            long cardColor = ColorValue.copyAlpha(0.05F, ColorValue.Base);
            float edge = 16;
            PaddingModifier cardModifier = Backgrounds.withBackground(androidx.compose.foundation.layout.a_2.a, cardColor, edge);
            ColumnMeasurePolicy cardPolicy = ColumnPolicies.of(top, start, composer, 0);
            long compoundHash2 = composer.compoundKeyHash;
            int hash2 = (int) (compoundHash2 ^ compoundHash2 >>> 32);
            CompositionLocalScope localScope2 = composer.currentCompositionLocalScope();
            PaddingModifier materialized2 = ModifierHelpers.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, cardPolicy, nodeSetter);
            ComposeHelpers.setNode(composer, localScope2, nodeSetter2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash2)) {
                ResourceStringResolver.updateNode(hash2, composer, hash2, nodeSetter3);
            }
            ComposeHelpers.setNode(composer, materialized2, nodeSetter4);
            // Only the value text changes with the mode; the title and trailing content of this
            // row are the same in both modes.
            String modeValue = StringResources.stringResource(isKids ? 2131493071 : 2131493069, composer);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new StateSetter(messageState, 13);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // This row passes hideDivider true and 28032 = 0x6d80, which adds 0xc00 to fix that
            // slot. defaultFlags 0 keeps the true, so the first row has no divider above it.
            SettingRow(2131493067, modeValue, (Action) objRememberedValue4, true,
                    ComposableLambdas.composableLambda(335647874, new ModeSwitchContent(isKids, focusBus), composer),
                    composer, 28032, 0);
            String supportValue = StringResources.stringResource(isSupported ? 2131493052 : 2131493053, composer);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new StateSetter(messageState, 14);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // The later rows pass defaultFlags 8, so SettingRow replaces their hideDivider with
            // false and draws a divider above each.
            SettingRow(2131493051, supportValue, (Action) objRememberedValue5, false, HomeLambdas.supportedTrailing,
                    composer, 24960, 8);
            // Outside kids mode, two rule rows are added that share one value string and differ in
            // their RulesTrailing variant. Each branch has its own group key.
            if (!isKids) {
                composer.startReplaceableGroup(-1635331300);
                String offValue = StringResources.stringResource(2131493085, composer);
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new StateSetter(messageState, 15);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                SettingRow(2131493113, offValue, (Action) objRememberedValue6, false,
                        ComposableLambdas.composableLambda(-134970211, new RulesTrailing(rules, 1), composer), composer,
                        24960, 8);
                Object objRememberedValue7 = composer.rememberedValue();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new StateSetter(messageState, 16);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                SettingRow(2131493114, offValue, (Action) objRememberedValue7, false,
                        ComposableLambdas.composableLambda(1696459476, new RulesTrailing(rules, 2), composer), composer,
                        24960, 8);
            } else {
                composer.startReplaceableGroup(-1643867026);
            }
            composer.endGroup(false);
            // The date is read once per run and used for both the used and the limit minutes, so
            // both refer to the same day.
            LocalDate today = LocalDate.now();
            Checks.checkNotNull(today);
            int usedMinutes = rules.usedMinutesOn(today);
            int limitMinutes = rules.limitMinutesOn(today);
            // Used minutes are shown as hours and two-digit minutes, for example 135 gives "2:15"
            // and 5 gives "0:05".
            String usedValue = StringResources.formatStringResource(2131493073,
                    new Object[]{String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(usedMinutes / 60), Integer.valueOf(usedMinutes % 60)}, 2))},
                    composer);
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = new StateSetter(messageState, 17);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // The limit is not part of the value text; it goes only to the row's CountTrailing
            // content, together with the rules.
            SettingRow(2131493072, usedValue, (Action) objRememberedValue8, false,
                    ComposableLambdas.composableLambda(1974122618, new CountTrailing(limitMinutes, rules, 0), composer),
                    composer, 24960, 8);
            // The summary row inserts rules.summary into a formatted string resource.
            String summaryValue = StringResources.formatStringResource(2131493058, new Object[]{rules.summary}, composer);
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new StateSetter(messageState, 7);
                composer.updateRememberedValue(objRememberedValue9);
            }
            SettingRow(2131493057, summaryValue, (Action) objRememberedValue9, false,
                    ComposableLambdas.composableLambda(-1054773893, new RulesTrailing(rules, 0), composer), composer,
                    24960, 8);
            // Coin rows appear only in kids mode. They are read from ChoiceStore.getCoinConfig()
            // on each run and closed by the shared endGroup(false) after the else branch.
            if (isKids) {
                composer.startReplaceableGroup(-1632691185);
                CoinRules coinConfig = ChoiceStore.getCoinConfig();
                // Today's count is looked up with the current time formatted by
                // SystemAdapter.formatEpochMillis.
                int todayCount = coinConfig.countFor(SystemAdapter.formatEpochMillis(System.currentTimeMillis()));
                String coinValue = StringResources.stringResource(2131493092, composer);
                Object objRememberedValue10 = composer.rememberedValue();
                if (objRememberedValue10 == empty) {
                    objRememberedValue10 = new StateSetter(messageState, 8);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                SettingRow(2131493090, coinValue, (Action) objRememberedValue10, false, HomeLambdas.firstCoinTrailing,
                        composer, 24960, 8);
                String coinValue2 = StringResources.stringResource(2131493007, composer);
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new StateSetter(messageState, 9);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                SettingRow(2131492976, coinValue2, (Action) objRememberedValue11, false, HomeLambdas.secondCoinTrailing,
                        composer, 24960, 8);
                String coinValue3 = StringResources.stringResource(2131492980, composer);
                Object objRememberedValue12 = composer.rememberedValue();
                if (objRememberedValue12 == empty) {
                    objRememberedValue12 = new StateSetter(messageState, 10);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                SettingRow(2131492977, coinValue3, (Action) objRememberedValue12, false,
                        ComposableLambdas.composableLambda(36063436, new CountTrailing(todayCount, coinConfig, 1), composer),
                        composer, 24960, 8);
                String coinValue4 = StringResources.stringResource(2131493004, composer);
                Object objRememberedValue13 = composer.rememberedValue();
                if (objRememberedValue13 == empty) {
                    objRememberedValue13 = new StateSetter(messageState, 11);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                SettingRow(2131493003, coinValue4, (Action) objRememberedValue13, false,
                        ComposableLambdas.composableLambda(1589150797, new ArgLambda(4, coinConfig), composer), composer,
                        24960, 8);
                String coinValue5 = StringResources.stringResource(2131493001, composer);
                Object objRememberedValue14 = composer.rememberedValue();
                if (objRememberedValue14 == empty) {
                    objRememberedValue14 = new StateSetter(messageState, 12);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                SettingRow(2131493000, coinValue5, (Action) objRememberedValue14, false, HomeLambdas.lastCoinTrailing,
                        composer, 24960, 8);
            } else {
                composer.startReplaceableGroup(-1643867026);
            }
            composer.endGroup(false);
            // Closes the card node; the message box is a sibling of the card in the outer column.
            composer.endGroup(true);
            PaddingModifier messageHeight = androidx.compose.foundation.layout.a_2.d(modifierCompanion, 38);
            ReadableState message = messageState;
            PaddingModifier messageModifier = androidx.compose.foundation.layout.a_2.n(messageHeight, edge, 7, 0.0F, 0.0F, 12);
            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(AlignmentCompanion.Center);
            long compoundHash3 = composer.compoundKeyHash;
            int hash3 = (int) (compoundHash3 ^ compoundHash3 >>> 32);
            CompositionLocalScope localScope3 = composer.currentCompositionLocalScope();
            PaddingModifier materialized3 = ModifierHelpers.materialize(composer, messageModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, boxPolicy, nodeSetter);
            ComposeHelpers.setNode(composer, localScope3, nodeSetter2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash3)) {
                ResourceStringResolver.updateNode(hash3, composer, hash3, nodeSetter3);
            }
            ComposeHelpers.setNode(composer, materialized3, nodeSetter4);
            // A null message opens and closes an empty group, while a non-null one shows the text
            // in the secondary colour. The two keys differ by one, so switching between them
            // replaces the group.
            String value = (String) message.getValue();
            if (value == null) {
                composer.startReplaceableGroup(-96935170);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-96935169);
                Widgets.Text(value, null, TextStyle.of(TextStyles.base, ThemeColors.secondary, 0L, null, 0L, null, 0, 16777214),
                        null, 2, false, 2, 0, composer, 1597440, 938);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The action label reflects the current mode, but the button that uses it is shown
            // only while online.
            String kidsLabel = StringResources.stringResource(isKids ? 2131493096 : 2131493095, composer);
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            RowMeasurePolicy actionPolicy = RowPolicies.of(Arrangement.Start, centerVertically, composer, 48);
            long compoundHash4 = composer.compoundKeyHash;
            int hash4 = (int) (compoundHash4 ^ compoundHash4 >>> 32);
            CompositionLocalScope localScope4 = composer.currentCompositionLocalScope();
            PaddingModifier materialized4 = ModifierHelpers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, actionPolicy, nodeSetter);
            ComposeHelpers.setNode(composer, localScope4, nodeSetter2);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash4)) {
                ResourceStringResolver.updateNode(hash4, composer, hash4, nodeSetter3);
            }
            ComposeHelpers.setNode(composer, materialized4, nodeSetter4);
            // Online shows the mode button; offline shows a button that calls onOpenWifi instead.
            if (online) {
                composer.startReplaceableGroup(-1158983963);
                // The mode click handler is rebuilt only when onKidsMode's slot reports changed
                // (256) or on first use.
                boolean kidsChanged = (flags & 0x380) == 256;
                Object objRememberedValue15 = composer.rememberedValue();
                if (kidsChanged || objRememberedValue15 == empty) {
                    objRememberedValue15 = new ModeLambda(onKidsMode, 0);
                    composer.updateRememberedValue(objRememberedValue15);
                }
                Supplier kidsClick = (Supplier) objRememberedValue15;
                ActionRow(kidsLabel, MessageIcon.Kids, null, kidsClick, composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1158853143);
                // onOpenWifi's slot (bits 10-12) sits in the same place as ActionRow's onClick
                // slot, so it passes through unchanged. 0x30 fills the icon slot, and defaultFlags
                // 4 makes the bus null.
                ActionRow(StringResources.stringResource(2131492907, composer), MessageIcon.Wifi, null, onOpenWifi, composer,
                        flags & 0x1c00 | 0x30, 4);
                composer.endGroup(false);
            }
            // The spacer and the status text below sit in the same row as the action button,
            // because that row node stays open until the endGroup(true) after them.
            Widgets.Spacer(composer, androidx.compose.foundation.layout.a_2.r(modifierCompanion, sectionGap));
            if (!online) {
                composer.startReplaceableGroup(-1158562580);
                // The license state's ordinal picks the message: ordinals 3 and 4 each have their
                // own, and every other state shares a third.
                int ordinal = LicenseManager.getLicenseState().ordinal();
                Widgets.Text(StringResources.stringResource(ordinal != 3 ? ordinal != 4 ? 2131493075 : 2131493076 : 2131493074,
                        composer), null, TextStyle.of(TextStyles.base, ThemeColors.accent, 0L, null, 0L, null, 0, 16777214),
                        null, 0, false, 2, 0, composer, 1572864, 954);
                composer.endGroup(false);
            } else if (ChoiceStore.getAllowed().isEmpty()) {
                composer.startReplaceableGroup(-1158065495);
                Widgets.Text(StringResources.stringResource(pending ? 2131493089 : 2131493077, composer), null,
                        TextStyle.of(TextStyles.base, ThemeColors.accent, 0L, null, 0L, null, 0, 16777214), null, 0, false, 2,
                        0, composer, 1572864, 954);
                composer.endGroup(false);
            } else {
                // Online with allowed packages shows an extra button only when
                // ChoiceStore.isEnabled() is true. Its click is a BackAction remembered once.
                if (ChoiceStore.isEnabled()) {
                    composer.startReplaceableGroup(-1157793625);
                    String stringResource5 = StringResources.stringResource(2131493110, composer);
                    Object objRememberedValue16 = composer.rememberedValue();
                    if (objRememberedValue16 == empty) {
                        objRememberedValue16 = new BackAction(22);
                        composer.updateRememberedValue(objRememberedValue16);
                    }
                    ActionRow(stringResource5, null, null, (Supplier) objRememberedValue16, composer, 3120, 4);
                } else {
                    composer.startReplaceableGroup(-1172988864);
                }
                composer.endGroup(false);
            }
            // Closes the action row. The final spacer and the outer column's endGroup(true)
            // follow.
            composer.endGroup(true);
            Widgets.Spacer(composer, androidx.compose.foundation.layout.a_2.d(modifierCompanion, 12));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            observerHandle.scope = new SettingsContentScope(pending, online, onKidsMode, onOpenWifi, modifier, changedFlags);
        }
    }

    /**
     * Draws a button whose content shows checked and label. Parameters arrive in an unusual order,
     * but their slots follow label, checked, focusBus, onClick.
     */
    public static final void ToggleRow(int changedFlags, int defaultFlags, Composer composer, MutableDispatchBus focusBus,
            String label, Supplier onClick, boolean checked) {
        composer.startRestartGroup(1556099897);
        // Slots: label 4/2, checked 32/16 unless the caller already filled 0x30, focusBus 256/128,
        // and onClick 2048/1024 unless the caller filled 0xc00.
        int flags = (composer.changed(label) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(checked) ? 32 : 16;
        }
        // Bit 4 of defaultFlags marks focusBus as defaulted. Its slot is then fixed as 0x180, and
        // the bus used becomes null.
        int busDefault = defaultFlags & 4;
        if (busDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(focusBus) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        MutableDispatchBus usedBus;
        // The mask 0x493 covers bit 0 and all four slots. 1170 means every one reads as unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (busDefault != 0) {
                usedBus = null;
            } else {
                usedBus = focusBus;
            }
            // flags >> 9 & 0xe moves onClick's slot (bits 10-12) into the Button's first slot, and
            // flags << 3 & 0x1c00 moves focusBus's slot (bits 7-9) into its fourth. For example,
            // unchanged onClick (1024) becomes 2.
            ButtonsSupport.Button(onClick, null, false, usedBus, 1.06F, null, null,
                    ComposableLambdas.composableLambda(-1069019529, new ChoiceButtonContent(checked, label, 1), composer),
                    composer, flags >> 9 & 0xe | 0xc06000 | flags << 3 & 0x1c00, 102);
        } else {
            // On a skip, the caller's focusBus is kept, so the restart scope stores the argument
            // as given.
            composer.skipToGroupEnd();
            usedBus = focusBus;
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            // The scope reuses the caller's flags, so a defaulted bus is defaulted again on the
            // rerun.
            observerHandle.scope = new ToggleRowScope(label, checked, usedBus, onClick, changedFlags, defaultFlags);
        }
    }

    /**
     * Draws a single-line title in the surface colour, inside a row that uses the default shape
     * and a draw action remembered once.
     */
    public static final void SectionTitle(String title, Composer composer, int changedFlags) {
        composer.startRestartGroup(1852614356);
        int flags = (composer.changed(title) ? 4 : 2) | changedFlags;
        // Only the title slot is tracked; mask 3 against 2 skips the body when the title is
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CornerShape shape = Shapes.defaultShape();
            PaddingModifier shaped = androidx.compose.ui.graphics.a_2.b(FillModifierCompanion.Default, shape, 518143);
            // The draw action is created once and never rebuilt, since it captures nothing from
            // the arguments.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerCompanion.Empty) {
                objRememberedValue = new DrawAction(23);
                composer.updateRememberedValue(objRememberedValue);
            }
            PaddingModifier titleModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.ui.draw.a_2.a(shaped, (Action) objRememberedValue), 36), 12, 0);
            VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.of(Arrangement.Start, centerVertically, composer, 48);
            long compoundHash = composer.compoundKeyHash;
            int hash = (int) (compoundHash ^ compoundHash >>> 32);
            CompositionLocalScope localScope = composer.currentCompositionLocalScope();
            PaddingModifier materialized = ModifierHelpers.materialize(composer, titleModifier);
            LayoutNodeFactory.Companion.getClass();
            NodeConstructor nodeConstructor = LayoutNodeCompanion.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNode(composer, rowPolicy, LayoutNodeCompanion.SetMeasurePolicy);
            ComposeHelpers.setNode(composer, localScope, LayoutNodeCompanion.SetLocals);
            NodeSetter nodeSetter = LayoutNodeCompanion.SetCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ResourceStringResolver.updateNode(hash, composer, hash, nodeSetter);
            }
            ComposeHelpers.setNode(composer, materialized, LayoutNodeCompanion.SetModifier);
            // flags & 0xe passes the title's slot straight on as the Text call's first slot.
            Widgets.Text(title, null, TextStyle.of(TextStyles.title, ThemeColors.surface, 0L, null, 0L, null, 0, 16777214),
                    null, 0, false, 1, 0, composer, flags & 0xe | 0x180000, 954);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            // The restart scope is an ArgLambda carrying the title and the caller's flags.
            observerHandle.scope = new ArgLambda(title, changedFlags, 5);
        }
    }

    /**
     * Draws a button whose content shows icon and label, using the same slot layout and
     * default-bus handling as ToggleRow. Here the second slot belongs to icon, and only the caller
     * fills it.
     */
    public static final void ActionRow(String label, MessageIcon icon, MutableDispatchBus focusBus, Supplier onClick,
            Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(474410863);
        int flags = (composer.changed(label) ? 4 : 2) | changedFlags;
        // A defaulted focusBus (bit 4) fixes its slot as 0x180 and is replaced by null when the
        // body runs.
        int busDefault = defaultFlags & 4;
        if (busDefault != 0) {
            flags |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(focusBus) ? 256 : 128;
        }
        // When the caller already filled onClick's slot, as with 3120 = 0xc30, changedInstance is
        // not called.
        if ((changedFlags & 0xc00) == 0) {
            flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        MutableDispatchBus usedBus;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            usedBus = busDefault != 0 ? null : focusBus;
            // The flags passed to Button are remapped as in ToggleRow: onClick's slot moves to the
            // first and the bus slot to the fourth.
            ButtonsSupport.Button(onClick, null, false, usedBus, 1.05F, null, null,
                    ComposableLambdas.composableLambda(-1965575055, new LabelContent(icon, label), composer), composer,
                    flags >> 9 & 0xe | 0xc06000 | flags << 3 & 0x1c00, 102);
        } else {
            // A skipped run keeps the caller's bus for the restart scope.
            composer.skipToGroupEnd();
            usedBus = focusBus;
        }
        ObserverHandle observerHandle = composer.endRestartGroup();
        if (observerHandle != null) {
            observerHandle.scope = new ActionRowScope(label, icon, usedBus, onClick, changedFlags, defaultFlags, 0);
        }
    }

    /**
     * Formats a float with no decimals when it is whole and with one decimal otherwise, for
     * example 3.0 gives "3" and 2.5 gives "2.5".
     */
    public static final String formatVolume(float value) {
        int whole = (int) value;
        // The cast truncates toward zero, so the test holds only for whole values in int range.
        // NaN casts to 0, fails the test and is formatted below.
        if (value == whole) {
            return String.valueOf(whole);
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /**
     * Turns milliseconds into one of three formatted strings: minutes only, whole hours, or hours
     * and minutes.
     */
    public static final String formatDuration(long millis, Composer composer) {
        // round to the nearest minute
        int minutes = (int) ((millis + 30000L) / 60000L);
        // Inputs just below zero already truncate to 0 in the division. Larger negatives, such as
        // -120,000 giving -90,000 / 60,000 = -1, are clamped here and take the minutes-only
        // branch.
        if (minutes < 0) {
            minutes = 0;
        }
        // For example, 3,700,000 gives (3,700,000 + 30,000) / 60,000 = 62 minutes, so hours is 1
        // and restMinutes is 2, which picks the third branch.
        int hours = minutes / 60;
        int restMinutes = minutes % 60;
        // Under an hour, only the minute count is formatted. Each branch wraps its lookup in its
        // own replaceable group with a distinct key.
        if (hours == 0) {
            composer.startReplaceableGroup(-2068157825);
            String stringResource = StringResources.formatStringResource(2131493084, new Object[]{restMinutes}, composer);
            composer.endGroup(false);
            return stringResource;
        }
        // Exact hours, such as 120 minutes, format only the hour count.
        if (restMinutes == 0) {
            composer.startReplaceableGroup(-2068156129);
            String stringResource = StringResources.formatStringResource(2131493062, new Object[]{hours}, composer);
            composer.endGroup(false);
            return stringResource;
        }
        // The remaining case passes both numbers to a single resource, hours first.
        composer.startReplaceableGroup(-2068154493);
        String stringResource = StringResources.formatStringResource(2131493064, new Object[]{hours, restMinutes}, composer);
        composer.endGroup(false);
        return stringResource;
    }

    /**
     * Returns the list when it already holds value, and otherwise the result of ListOps.plus with
     * value.
     */
    public static final List withValue(int value, List list) {
        // value is boxed to Integer, so the match is by numeric equality. For example, 30 returns
        // MINUTE_OPTIONS itself, while any value passed with FACTOR_OPTIONS never matches.
        if (list.contains(value)) {
            return list;
        }
        // A missing value such as 45 with MINUTE_OPTIONS goes to ListOps.plus. The argument list
        // itself is returned only on the match above.
        return ListOps.plus(list, value);
    }
}
