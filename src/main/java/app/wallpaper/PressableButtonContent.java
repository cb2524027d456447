/*
 * Row content for a pressable dock button: an icon, a spacer, then a label. Whether the button's
 * PressState is active decides three colors. The background animates between the focus background
 * and transparent. The label and icon switch to the focus content color, and otherwise fall back
 * to the theme text color and enabledColor. The animated background is wrapped in a remembered
 * supplier passed to the clickable modifier, and the row node is emitted by hand.
 */
package app.wallpaper;

import app.animation.ColorAnimations;
import app.checks.Intrinsics;
import app.function.FourArgLambda;
import app.function.Supplier;
import app.graphics.Color;
import app.lambdas.StateValueLambda;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.RowMeasurementHelper;
import app.layout.RowPolicy;
import androidx.compose.foundation.layout.RowScope;
import app.modifier.ModifierHelpers;
import app.motion.Specs;
import app.node.LayoutNodeCompanion;
import app.node.NodeSetter;
import app.press.PressModifiers;
import app.press.PressState;
import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.state.ReadableState;
import app.support.ResourceStringResolver;
import app.theme.Easings;
import app.theme.IconKt;
import app.theme.MessageIcon;
import app.theme.TextStyles;
import app.theme.ThemeColors;
import app.typography.TextStyle;
import app.ui.AlignmentCompanion;
import app.ui.FillModifierCompanion;
import app.ui.PaddingModifier;
import app.widgets.StreamsKt;

public final class PressableButtonContent implements FourArgLambda {
    public final long enabledColor;
    public final MessageIcon icon;
    public final String label;

    public PressableButtonContent(final long enabledColor, final MessageIcon icon, final String label) {
        this.enabledColor = enabledColor;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final RowScope rowScope = (RowScope) o;
        final PressState state = (PressState) o2;
        final Composer composer = (Composer) o3;
        final int intValue = (int) o4;
        Intrinsics.checkNotNullParameter((Object) rowScope, "$this$Pressable");
        Intrinsics.checkNotNullParameter((Object) state, "state");
        int flags;
        // The state's change bits sit in the 0x30 slot. When the caller leaves them empty they are
        // computed here, 32 meaning changed and 16 unchanged. Bit 0x40 selects comparison by
        // instance instead of by equality.
        if ((intValue & 0x30) == 0x0) {
            boolean changed;
            if ((intValue & 0x40) == 0x0) {
                changed = composer.changed(state);
            }
            else {
                changed = composer.changedInstance(state);
            }
            flags = (changed ? 32 : 16) | intValue;
        }
        else {
            flags = intValue;
        }
        // The body may be skipped only when the bits under 0x91 equal 0x90: the state reported
        // unchanged (16), caller bit 0x80 set and bit 1 clear. Incoming 0x80 with an unchanged
        // state gives 0x90 and skips.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x91) != 0x90)) {
            final long enabledColor = this.enabledColor;
            // The background's target color flips with isActive, and a 140-length tween with
            // standard easing animates between the two colors. The returned state is read later
            // through the remembered supplier.
            final ReadableState background = ColorAnimations.animateColor(state.isActive() ? ThemeColors.focusBackground : Color.transparent, Specs.tween(140, 2, Easings.standard), "kids-dock-button", composer);
            long textColor;
            // Inactive buttons show their label in the theme text color, while the icon below uses
            // enabledColor. Active buttons use the focus content color for both.
            if (state.isActive()) {
                textColor = ThemeColors.focusContent;
            }
            else {
                textColor = ThemeColors.text;
            }
            long iconColor;
            if (state.isActive()) {
                iconColor = ThemeColors.focusContent;
            }
            else {
                iconColor = enabledColor;
            }
            // The supplier is rebuilt only when the background state object changes or nothing has
            // been remembered yet, so the clickable modifier sees the same supplier across
            // ordinary recompositions.
            final boolean backgroundChanged = composer.changed((Object) background);
            Object remembered = composer.rememberedValue();
            if (backgroundChanged || remembered == ComposerCompanion.empty) {
                remembered = new StateValueLambda(background, 2);
                composer.updateRememberedValue(remembered);
            }
            final PaddingModifier rowModifier = androidx.compose.foundation.layout.a_2.k(PressModifiers.clickable(androidx.compose.foundation.layout.a_2.c, (Supplier) remembered, 19), 14, 0);
            // The row lays its children out from the start edge and centers them vertically.
            final RowPolicy rowPolicy = RowMeasurementHelper.rowPolicy(Arrangements.start, AlignmentCompanion.centerVertically, composer, 54);
            final long keyHash = composer.compoundKeyHash;
            final int hash = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalScope locals = composer.currentLocals();
            final PaddingModifier materialized = ModifierHelpers.materialize(composer, rowModifier);
            // This startNode is balanced by the end(true) after the label. The skip branch emits
            // no node, so it needs no end.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeCompanion.constructor);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers.setProperty(composer, rowPolicy, LayoutNodeCompanion.setMeasurePolicy);
            ComposeHelpers.setProperty(composer, locals, LayoutNodeCompanion.setLocals);
            final NodeSetter setKeyHash = LayoutNodeCompanion.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ResourceStringResolver.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeHelpers.setProperty(composer, materialized, LayoutNodeCompanion.setModifier);
            // The icon is drawn at size 18, followed by a spacer of 8 and then the label in
            // textColor.
            IconKt.Icon(this.icon, iconColor, 18, null, 0.0f, composer, 384, 24);
            StreamsKt.Spacer(composer, androidx.compose.foundation.layout.a_2.r(FillModifierCompanion.empty, 8));
            StreamsKt.Text(this.label, null, TextStyle.copy(TextStyles.body, textColor, 0L, null, 0L, null, 0, 16777214), null, 2, false, 1, 0, composer, 1597440, 938);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
