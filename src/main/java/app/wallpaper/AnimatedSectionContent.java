/*
 * Draws the body of an animated overlay. A full-screen dimmed layer calls onHide when clicked and
 * holds a card column. The column shows a title, a subtitle chosen by whether items is empty, and
 * a weighted inner column of entry cards laid out four per row. Each layout node is emitted by
 * hand on the composer: start a node, create or reuse it, then set its measure policy, composition
 * locals, key hash and modifier. Every start is matched by an end call at the bottom, in reverse
 * order.
 */
package app.wallpaper;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.animation.AnimatedVisibilityScope;
import app.arrange.Arrangements;
import app.arrange.BoxPolicies;
import app.arrange.ColumnPolicies;
import app.arrange.ColumnPolicy;
import app.arrange.RowPolicies;
import app.arrange.RowPolicy;
import app.arrange.SpacedArrangement;
import app.cards.AppCardKt;
import app.checks.Intrinsics;
import app.collections.CollectionsKt;
import app.content.AppEntry;
import app.functions.Action;
import app.functions.Supplier;
import app.functions.ThreeArgLambda;
import app.input.Dispatch;
import app.lambdas.ComposableLambdas;
import kotlin.Unit;
import app.measure.Alignment;
import app.modifiers.ModifierMaterializer;
import app.nodes.NodeFactory;
import app.nodes.NodeUpdater;
import app.nodes.UiNodeOps;
import app.preconditions.Preconditions;
import app.resources.ResourceHelpers;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.support.KeyHashes;
import app.surfaces.SurfaceModifiers;
import app.text.TextStyle;
import app.theme.TextStyles;
import app.tiles.EntryContent;
import app.ui.AlignmentCompanion;
import app.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.util.KotlinUtilsKt;
import app.widgets.Widgets;
import ui.colors.Colors;

import java.util.List;

public final class AnimatedSectionContent implements ThreeArgLambda {
    public final Supplier onHide;
    public final List items;
    public final Action itemContent;
    public final Dispatch shape;

    public AnimatedSectionContent(Supplier onHide, List items, Action itemContent, Dispatch shape) {
        this.onHide = onHide;
        this.items = items;
        this.itemContent = itemContent;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object $composer, Object intVal) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) $this$AnimatedVisibility;
        Composer $composer4 = (Composer) $composer;
        ((Integer) intVal).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Clicks anywhere on the dim layer run onHide. The layer is filled with the base colour at
        // 35% alpha.
        Modifier dim = androidx.compose.foundation.a_2.a(AppCardKt.clickable(androidx.compose.foundation.layout.a_2.c, this.onHide), Colors.copy(0.35f, Colors.base));
        Alignment align = BoxPolicies.forAlignment(AlignmentCompanion.boxAlignment);
        long l = $composer4.compoundKeyHash;
        // The 64-bit compound key hash is folded into an int by XORing its high and low halves.
        int keyHash = (int) (l ^ (l >>> 32));
        CompositionLocalScope composition = $composer4.currentLocals();
        Modifier modifier = ModifierMaterializer.materialize($composer4, dim);
        NodeFactory measureBlocks = UiNodeOps.factory;
        $composer4.startNode();
        // A node is created only while the composer is inserting, as on first composition. On
        // recomposition the existing node is reused.
        if ($composer4.inserting) $composer4.createNode(measureBlocks);
        else $composer4.useNode();
        NodeUpdater measurePolicyUpdate = UiNodeOps.setMeasurePolicy;
        ComposeHelpers.set($composer4, align, measurePolicyUpdate);
        NodeUpdater compositionUpdate = UiNodeOps.setLocals;
        ComposeHelpers.set($composer4, composition, compositionUpdate);
        NodeUpdater keyHashUpdate = UiNodeOps.setKeyHash;
        // The key hash is written only on insertion or when the remembered slot differs, so
        // unchanged nodes skip the update.
        if ($composer4.inserting || !Intrinsics.areEqual($composer4.nextSlot(), keyHash)) {
            KeyHashes.update(keyHash, $composer4, keyHash, keyHashUpdate);
        }
        NodeUpdater modifierUpdate = UiNodeOps.setModifier;
        ComposeHelpers.set($composer4, modifier, modifierUpdate);

        EmptyModifier base = EmptyModifier.INSTANCE;
        Modifier width = androidx.compose.foundation.layout.a_2.e(AppCardKt.styled(androidx.compose.foundation.layout.a_2.r(base, 660)), 480);
        float border = 28;
        Modifier card = androidx.compose.foundation.layout.a_2.j(SurfaceModifiers.surface(width, border, false, 6), border);

        // The card's children are stacked vertically.
        ColumnPolicy columnMeasure = ColumnPolicies.create(Arrangements.vertical, AlignmentCompanion.columnAlignment, $composer4, 0);
        long l2 = $composer4.compoundKeyHash;
        int keyHash2 = (int) (l2 ^ (l2 >>> 32));
        CompositionLocalScope composition2 = $composer4.currentLocals();
        Modifier modifier2 = ModifierMaterializer.materialize($composer4, card);
        $composer4.startNode();
        if ($composer4.inserting) $composer4.createNode(measureBlocks);
        else $composer4.useNode();

        ComposeHelpers.set($composer4, columnMeasure, measurePolicyUpdate);
        ComposeHelpers.set($composer4, composition2, compositionUpdate);
        if ($composer4.inserting || !Intrinsics.areEqual($composer4.nextSlot(), keyHash2)) {
            KeyHashes.update(keyHash2, $composer4, keyHash2, keyHashUpdate);
        }
        ComposeHelpers.set($composer4, modifier2, modifierUpdate);

        String title = ResourceHelpers.stringResource(2131493038, $composer4);
        TextStyle titleStyle = TextStyles.title;
        // The trailing 0 and 1018 are the changed and default bit masks for Widgets.text's
        // optional parameters.
        Widgets.text(title, null, titleStyle, null, 0, false, 0, 0, $composer4, 0, 1018);

        List payload = this.items;
        // An empty list selects one subtitle resource, a non-empty list the other.
        int textRes = payload.isEmpty() ? 2131493036 : 2131493037;
        String subtitle = ResourceHelpers.stringResource(textRes, $composer4);
        float extraBottom = 20;

        Modifier padBottom = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 4, 0.0f, extraBottom, 5);
        TextStyle subtitleStyle = TextStyles.subtitle;
        // Here 48 and 1016 are the changed and default bit masks; they differ from the title call
        // because a modifier is also supplied.
        Widgets.text(subtitle, padBottom, subtitleStyle, null, 0, false, 0, 0, $composer4, 48, 1016);

        // The weight is the constant 1, so this precondition never fires. It mirrors the rule that
        // a layout weight must be positive.
        if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill false lets the inner column take the card's remaining height after
        // the texts.
        LayoutWeightElement weightMod = new LayoutWeightElement(1.0f, false);
        Modifier pieces = Widgets.rememberModifier($composer4);
        float smallGap = 8;
        Modifier pickable = Widgets.combine(weightMod, pieces);
        Modifier centerPadded = androidx.compose.foundation.layout.a_2.k(pickable, smallGap, smallGap);

        ColumnPolicy rowMeasure = ColumnPolicies.create(Arrangements.vertical, AlignmentCompanion.columnAlignment, $composer4, 0);
        long l3 = $composer4.compoundKeyHash;
        int keyHash3 = (int) (l3 ^ (l3 >>> 32));
        CompositionLocalScope composition3 = $composer4.currentLocals();
        Modifier modifier3 = ModifierMaterializer.materialize($composer4, centerPadded);
        $composer4.startNode();
        if ($composer4.inserting) $composer4.createNode(measureBlocks);
        else $composer4.useNode();

        ComposeHelpers.set($composer4, rowMeasure, measurePolicyUpdate);
        ComposeHelpers.set($composer4, composition3, compositionUpdate);
        if ($composer4.inserting || !Intrinsics.areEqual($composer4.nextSlot(), keyHash3)) {
            KeyHashes.update(keyHash3, $composer4, keyHash3, keyHashUpdate);
        }
        ComposeHelpers.set($composer4, modifier3, modifierUpdate);

        // Entries are laid out in rows of four
        $composer4.startGroup(-698620795);
        // Entries are split into rows of four, so ten entries give rows of 4, 4 and 2.
        Iterable chunked = CollectionsKt.chunked(payload, 4);
        int index = 0;
        for (Object rowObj : chunked) {
            int rowIndex = index++;
            // rowIndex can be negative only after the int counter overflows.
            if (rowIndex < 0) {
                KotlinUtilsKt.throwIndexOverflow();
                throw null;
            }
            Iterable row = (List) rowObj;
            // Cells in a row are spaced 20 apart, the same value as the subtitle's bottom padding.
            // Each row also gets 18 of bottom padding.
            SpacedArrangement arrangement = Arrangements.spacedBy(extraBottom);
            float rowGap = 18;
            Modifier rowMod = androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, rowGap, 7);
            RowPolicy rowMeasure2 = RowPolicies.create(arrangement, AlignmentCompanion.rowAlignment, $composer4, 6);
            long l4 = $composer4.compoundKeyHash;
            int keyHash4 = (int) (l4 ^ (l4 >>> 32));
            CompositionLocalScope composition4 = $composer4.currentLocals();
            Modifier modifier4 = ModifierMaterializer.materialize($composer4, rowMod);
            NodeFactory measureBlocks2 = UiNodeOps.factory;
            $composer4.startNode();
            if ($composer4.inserting) $composer4.createNode(measureBlocks2);
            else $composer4.useNode();

            ComposeHelpers.set($composer4, rowMeasure2, UiNodeOps.setMeasurePolicy);
            ComposeHelpers.set($composer4, composition4, UiNodeOps.setLocals);
            if ($composer4.inserting || !Intrinsics.areEqual($composer4.nextSlot(), keyHash4)) {
                KeyHashes.update(keyHash4, $composer4, keyHash4, UiNodeOps.setKeyHash);
            }
            ComposeHelpers.set($composer4, modifier4, UiNodeOps.setModifier);

            // Each row's cells sit in their own group, closed by end(false) before the row node
            // itself ends.
            $composer4.startGroup(1987356935);
            Iterable cells = row;
            int cellIndex = 0;
            for (Object cellObj : cells) {
                int k = cellIndex++;
                if (k < 0) {
                    KotlinUtilsKt.throwIndexOverflow();
                    throw null;
                }
                AppEntry mode = (AppEntry) cellObj;
                Action clickFactory = this.itemContent;
                // Uses | rather than || so both checks always run, keeping the composer's slot
                // reads in the same order on every pass.
                boolean repanchored = $composer4.changed(clickFactory) | $composer4.changedInstance(mode);
                Object key = $composer4.nextSlot();
                // The click action is rebuilt only when the item-content callback or the entry
                // changed, or on first use. Otherwise the remembered instance is reused.
                if (repanchored || key == ComposerCompanion.EMPTY) {
                    key = new EntryClickAction(clickFactory, mode, 0);
                    $composer4.updateValue(key);
                }
                Supplier onClick = (Supplier) key;
                // Only the very first card, row 0 and cell 0, receives the custom shape.
                boolean isFirstCell = rowIndex == 0 && k == 0;
                Dispatch cellShape = isFirstCell ? this.shape : null;
                // The card is scaled by 1.1, and its content is a remembered composable lambda
                // wrapping EntryContent for this entry.
                AppCardKt.card(onClick, null, false, cellShape, 1.1f, null, null, ComposableLambdas.lambda(780769683, new EntryContent(1, mode), $composer4), $composer4, 12607488, 102);
            }
            // Closes the cell group, then the row node.
            $composer4.end(false);
            $composer4.end(true);
        }
        // Closes the rows group, then the inner column, card column and dim layer nodes, undoing
        // the starts above in reverse order.
        $composer4.end(false);
        $composer4.end(true);
        $composer4.end(true);
        $composer4.end(true);
        return Unit.INSTANCE;
    }
}
