/*
 * Composable content that places a clock at a point chosen by an OverlayPosition. It emits two
 * nested layout nodes by hand. The outer node is a box whose policy aligns children to the top
 * start. The inner node is a column, offset by an amount derived from the overlay size and the
 * position's x and y fractions. The clock for currentTime is drawn inside the column, and both
 * nodes are closed at the end.
 */
package app.wallpaper;

import java.time.LocalDateTime;

import app.checks.Intrinsics;
import app.function.ThreeArgLambda;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.BoxPolicies;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.measure.MeasurePolicy;
import app.modifier.ModifierHelpers;
import app.node.ComposeNodeFactory;
import app.node.LayoutNodeCompanion;
import app.node.NodeSetter;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.CompositionLocalScope;
import app.support.ResourceStringResolver;
import app.ui.AlignmentCompanion;
import app.ui.FillModifierCompanion;
import app.ui.PaddingModifier;

public final class TimeOverlayContent implements ThreeArgLambda {
    public final LocalDateTime currentTime;
    public final float height;
    public final float width;

    public TimeOverlayContent(final float width, final float height, final LocalDateTime currentTime) {
        this.width = width;
        this.height = height;
        this.currentTime = currentTime;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final OverlayPosition position = (OverlayPosition) o;
        final Composer composer = (Composer) o2;
        // The position is read for both offset fractions below, so a null position fails here
        // before any node is started.
        Intrinsics.checkNotNullParameter((Object) position, "s");
        final MeasurePolicy measurePolicy = BoxPolicies.boxPolicy(AlignmentCompanion.topStart);
        final long keyHash = composer.compoundKeyHash;
        // Folds the 64-bit compound key into an int by XORing its high and low halves. The node's
        // stored key hash is compared against this value.
        final int hash = (int) (keyHash ^ keyHash >>> 32);
        final CompositionLocalScope locals = composer.currentLocals();
        final PaddingModifier materialized = ModifierHelpers.materialize(composer, androidx.compose.foundation.layout.a_2.c);
        final ComposeNodeFactory factory = LayoutNodeCompanion.constructor;
        // Each startNode must be balanced by one of the end(true) calls at the bottom. On first
        // composition a new layout node is created; on later passes the existing one is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        }
        else {
            composer.useNode();
        }
        ComposeHelpers.setProperty(composer, measurePolicy, LayoutNodeCompanion.setMeasurePolicy);
        ComposeHelpers.setProperty(composer, locals, LayoutNodeCompanion.setLocals);
        final NodeSetter setKeyHash = LayoutNodeCompanion.setKeyHash;
        // The key hash is written only when inserting or when the remembered value differs, so
        // recomposition skips redundant writes.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ResourceStringResolver.applyKeyHash(hash, composer, hash, setKeyHash);
        }
        ComposeHelpers.setProperty(composer, materialized, LayoutNodeCompanion.setModifier);
        // The movable span is the size less both insets and a fixed block of 420 across or 170
        // down. Width 1920 with x 0.5 gives (1920 - 128 - 420) * 0.5 + 64 = 750. Height 1080 with
        // y 1 gives (1080 - 112 - 170) * 1 + 56 = 854. Fractions 0 and 1 give the smallest and
        // largest offsets.
        final float inset = 64;
        // Inset by 64 horizontally and 56 vertically, then move by the position fractions.
        final PaddingModifier columnModifier = androidx.compose.foundation.layout.a_2.h(FillModifierCompanion.empty, ((this.width - inset * 2.0f - 420.0f) * position.x + inset), ((this.height - 56.0f * 2.0f - 170.0f) * position.y + 56.0f));
        // The column stacks its children from the top and aligns them to the start edge.
        final ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
        final long columnKeyHash = composer.compoundKeyHash;
        final int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
        final CompositionLocalScope columnLocals = composer.currentLocals();
        final PaddingModifier columnMaterialized = ModifierHelpers.materialize(composer, columnModifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        }
        else {
            composer.useNode();
        }
        ComposeHelpers.setProperty(composer, columnPolicy, LayoutNodeCompanion.setMeasurePolicy);
        ComposeHelpers.setProperty(composer, columnLocals, LayoutNodeCompanion.setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            ResourceStringResolver.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
        }
        ComposeHelpers.setProperty(composer, columnMaterialized, LayoutNodeCompanion.setModifier);
        // Only the captured time is supplied; the clock's other arguments are left null or false.
        TimeWidgets.clock(this.currentTime, null, false, null, false, false, composer, 0, 62);
        // The first end closes the column node and the second closes the outer box, matching the
        // two startNode calls in reverse order.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
