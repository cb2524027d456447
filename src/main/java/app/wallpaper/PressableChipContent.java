/*
 * Content lambda for a pressable chip, with two layouts chosen by kind. Kind 0 comes from the
 * (multi, title, caption) constructor and draws an answer chip: a row holding the title and, if it
 * is non-empty, the caption. Kind 1 comes from the (action, multi, title) constructor and draws a
 * start chip that launches a PressedStateEffect and shows a play icon, plus the title unless
 * $multi is set. Both branches animate the background colour by press state and build the row node
 * by hand through the composer. They share the caption field, which holds a String for kind 0 and
 * an Action for kind 1.
 */
package app.wallpaper;

import app.state.ComposeHelpers;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.CompositionLocalScope;
import app.state.EmptyMarker;
import androidx.compose.runtime.State;
import theme.IconHelpers;
import theme.MessageIcon;
import theme.ShapeTokens;
import theme.TextStyles;
import theme.ThemeColors;
import widgets.StreamsKt;
import transition.ChipDefaults;
import animation.BorderSpec;
import node.ComposeNodeFactory;
import node.LayoutNodeCompanion;
import node.NodeUpdateAction;
import functions.Action;
import functions.FourArgLambda;
import functions.SuspendAction;
import internal.Intrinsics;
import ui.AlignmentCompanion;
import ui.FillModifierCompanion;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import rows.Arrangement;
import rows.PressableScope;
import rows.RowHelpers;
import rows.RowLayoutState;
import ui.effects.InteractionState;
import ui.effects.LayerDrawAction;
import text.TextStyle;
import brush.Brush;
import brush.Brushes;
import modifiers.ModifierHelpers;
import resources.ResourceStringResolver;
import kotlin.Unit;

public final class PressableChipContent implements FourArgLambda {
    /**
     * kind picks the branch in invoke and fixes caption's runtime type. Reading caption under the
     * wrong kind would fail its cast.
     */
    public final int kind;
    public final Object caption;
    public final boolean $multi;
    public final String title;

    /**
     * In this kind, $multi means show the icon only, with no title.
     */
    public PressableChipContent(Action action, boolean z, String str) {
        this.kind = 1;
        this.caption = action;
        this.$multi = z;
        this.title = str;
    }

    public PressableChipContent(boolean z, String title, String caption) {
        this.kind = 0;
        this.$multi = z;
        this.title = title;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                String caption = (String) this.caption;
                PressableScope scope = (PressableScope) obj;
                InteractionState state = (InteractionState) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$Pressable");
                Intrinsics.checkNotNullParameter(state, "state");
                // If neither bit 16 nor bit 32 is set, the composer is asked about state, by
                // instance when bit 64 is set. It then ORs in 32 if state changed or 16 if not.
                // For example, changed 0 with an unchanged state becomes 16.
                if ((changed & 48) == 0) {
                    changed |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
                }
                // The second argument is false only when changed & 145 equals 144, meaning bits 16
                // and 128 are set and bit 1 is clear. For example, changed 144 lets the composer
                // skip the chip and go to skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    // Pressed wins over $multi. A pressed chip is accent; otherwise it is surface
                    // when multi-select and background when not.
                    State background = ChipDefaults.animateColor(state.isPressed() ? ThemeColors.accent : this.$multi ? ThemeColors.surface : ThemeColors.background, BorderSpec.border(130, 2, ShapeTokens.small), "quiz-chip", composer);
                    long contentColor = state.isPressed() ? ThemeColors.onAccent : ThemeColors.onSurface;
                    Brush shape = Brushes.defaultBrush();
                    Modifier clipped = androidx.compose.ui.graphics.a_2.b(FillModifierCompanion.INSTANCE, shape, 518143);
                    // The draw action holds the animated colour State. It is remembered and
                    // rebuilt only when that State changes or the slot is empty.
                    boolean backgroundChanged = composer.changed(background);
                    Object drawAction = composer.rememberedValue();
                    if (backgroundChanged || drawAction == ComposerCompanion.Empty) {
                        drawAction = new LayerDrawAction(background, 7);
                        composer.updateRememberedValue(drawAction);
                    }
                    Modifier padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.draw.a_2.a(clipped, (Action) drawAction), 34), 12, 0);
                    VerticalAlignment alignment = AlignmentCompanion.centerVertically;
                    RowLayoutState layoutState = RowHelpers.rememberRow(Arrangement.spacedBy(5), alignment, composer, 54);
                    long keyHash = composer.compositeKeyHash;
                    // Folds the 64-bit hash into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
                    CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                    Modifier modifier = ModifierHelpers.composed(composer, padding);
                    ComposeNodeFactory constructor = LayoutNodeCompanion.constructor;
                    composer.startNode();
                    // A node is created on first insertion and reused on recomposition. The
                    // setters that follow update measure policy, composition locals, key hash and
                    // modifier before the texts are emitted into it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, layoutState, LayoutNodeCompanion.setMeasurePolicy);
                    ComposeHelpers.set(composer, localScope, LayoutNodeCompanion.setCompositionLocalMap);
                    NodeUpdateAction setCompositeKeyHash = LayoutNodeCompanion.setCompositeKeyHash;
                    // The key hash is applied when inserting or when it differs from the
                    // remembered value, so an unchanged hash is not reapplied.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ResourceStringResolver.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(composer, modifier, LayoutNodeCompanion.setModifier);
                    TextStyle titleStyle = TextStyle.copy(TextStyles.label, contentColor, 0L, null, 0L, null, 0, 16777214);
                    StreamsKt.Text(title, null, titleStyle, null, 0, false, 1, 0, composer, 1572864, 954);
                    // The caption and no-caption cases open replaceable groups with different
                    // keys. This keeps the two shapes distinct, and endGroup(false) then closes
                    // whichever one was opened.
                    if (caption.length() > 0) {
                        composer.startReplaceableGroup(-554903028);
                        // The caption colour follows the press: onAccent when pressed, muted
                        // otherwise.
                        StreamsKt.Text(caption, null, TextStyle.copy(TextStyles.title, state.isPressed() ? ThemeColors.onAccent : ThemeColors.muted, 0L, null, 0L, null, 0, 16777214), null, 0, false, 1, 0, composer, 1572864, 954);
                    } else {
                        composer.startReplaceableGroup(-38279092);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this kind, caption holds the start action that the press effect receives.
                Action onStart = (Action) this.caption;
                PressableScope scope = (PressableScope) obj;
                InteractionState state = (InteractionState) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(scope, "$this$Pressable");
                Intrinsics.checkNotNullParameter(state, "state");
                // Same flag normalisation as in kind 0.
                if ((changed & 48) == 0) {
                    changed |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
                }
                if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
                    Boolean pressed = state.isPressed();
                    // The effect is rebuilt when the caller flagged state as changed ((changed &
                    // 112) == 32), when bit 64 is set and the composer reports a new instance, or
                    // when onStart changed. For example, changed 32 always rebuilds it.
                    boolean effectChanged = ((changed & 112) == 32 || (changed & 64) != 0 && composer.changedInstance(state)) | composer.changed(onStart);
                    Object effect = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.Empty;
                    if (effectChanged || effect == empty) {
                        effect = new PressedStateEffect(state, onStart, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The current pressed value is passed together with the remembered effect to
                    // launchEffect.
                    ComposeHelpers.launchEffect(composer, pressed, (SuspendAction) effect);
                    State background = ChipDefaults.animateColor(state.isPressed() ? ThemeColors.accent : ThemeColors.surface, BorderSpec.border(140, 2, ShapeTokens.small), "ss-start", composer);
                    long contentColor = state.isPressed() ? ThemeColors.onAccent : ThemeColors.onSurface;
                    Brush shape = Brushes.defaultBrush();
                    FillModifierCompanion modifierCompanion = FillModifierCompanion.INSTANCE;
                    Modifier clipped = androidx.compose.ui.graphics.a_2.b(modifierCompanion, shape, 518143);
                    boolean backgroundChanged = composer.changed(background);
                    Object drawAction = composer.rememberedValue();
                    if (backgroundChanged || drawAction == empty) {
                        drawAction = new LayerDrawAction(background, 12);
                        composer.updateRememberedValue(drawAction);
                    }
                    Modifier drawn = androidx.compose.ui.draw.a_2.a(clipped, (Action) drawAction);
                    // The same 40 feeds the size modifier for both layouts and the extra icon-only
                    // modifier. The labelled chip uses k(20, 0), where kind 0 uses d(34) and k(12,
                    // 0).
                    float size = 40;
                    Modifier sized = androidx.compose.foundation.layout.a_2.d(drawn, size);
                    boolean iconOnly = this.$multi;
                    Modifier padding = sized.then(iconOnly ? androidx.compose.foundation.layout.a_2.r(modifierCompanion, size)
                            : androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20, 0));
                    VerticalAlignment alignment = AlignmentCompanion.centerVertically;
                    // Icon-only centres the single icon; the labelled layout spaces icon and title
                    // 8 apart.
                    RowLayoutState layoutState = RowHelpers.rememberRow(iconOnly ? Arrangement.center : Arrangement.spacedBy(8), alignment, composer, 48);
                    long keyHash = composer.compositeKeyHash;
                    int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
                    CompositionLocalScope localScope = composer.currentCompositionLocalScope();
                    Modifier modifier = ModifierHelpers.composed(composer, padding);
                    ComposeNodeFactory constructor = LayoutNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, layoutState, LayoutNodeCompanion.setMeasurePolicy);
                    ComposeHelpers.set(composer, localScope, LayoutNodeCompanion.setCompositionLocalMap);
                    NodeUpdateAction setCompositeKeyHash = LayoutNodeCompanion.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ResourceStringResolver.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(composer, modifier, LayoutNodeCompanion.setModifier);
                    // The play icon is always drawn first, tinted with the content colour, and the
                    // title follows only when not icon-only.
                    IconHelpers.icon(MessageIcon.Play, contentColor, 14, null, 0.0F, composer, 390, 24);
                    if (!iconOnly) {
                        composer.startReplaceableGroup(-224059698);
                        TextStyle titleStyle = TextStyle.copy(TextStyles.body, contentColor, 0L, null, 0L, null, 0, 16777214);
                        StreamsKt.Text(title, null, titleStyle, null, 0, false, 1, 0, composer, 1572864, 954);
                    } else {
                        // An empty group under a different key stands in for the title, so the
                        // group structure stays parallel in both cases.
                        composer.startReplaceableGroup(1597291254);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
