/*
 * The focusable card the home's tiles, buttons and rows are drawn with, on the headless tree: a
 * "Card" node that takes focus (with the caller's requester) and runs onClick when clicked while
 * enabled, notes its focus scale, and holds the content. ButtonsSupport, buttons.FocusCards, ui.card
 * .Preconditions and app.press.PressableKt draw through card. clickable and styled are the
 * modifiers of the tile parts.
 */
package app.cards;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AppCardKt {
    private AppCardKt() {}

    /**
     * onClick runs on a click; enabled lets the card take focus and clicks (defaults & 4 leaves it
     * at its default, true); focus is the caller's focus requester (or null); scale is how much
     * the card grows when focused; onFocus hears focus changes; label names the card; content is
     * the card's composable body.
     */
    @SuppressWarnings("unchecked")
    public static void card(Object onClick, Modifier modifier, boolean enabled, Object focus, float scale,
                            Object onFocus, Object label, Object content, Composer composer, int changed, int defaults) {
        UiNode node = Tree.openNode(composer, "Card");
        Modifier m = modifier != null ? modifier : Modifier.Companion;
        if (enabled || (defaults & 4) != 0) {
            m = m.then(new Mods.Focus(focus, onFocus instanceof Function1 ? (Function1<Object, Unit>) onFocus : null)).then(new Mods.Click(() -> {
                run(onClick);
                return Unit.INSTANCE;
            }));
        }
        node.modifier = m.then(new Mods.Note("scale", scale));
        if (label instanceof String) node.text = (String) label;
        content(content, composer, node);
        Tree.closeNode(composer);
    }

    /** Runs a no-argument action of any of the function types the files hand over. */
    public static void run(Object action) {
        if (action instanceof Function0) ((Function0<?>) action).invoke();
    }

    /** The state a card hands its content: pressed and active while its node has focus. */
    public static final class CardState implements rows.PressableScope, ui.effects.InteractionState,
            ui.effects.PressState, app.press.PressState, D2.p, s.m_2 {
        private final UiNode node;

        CardState(UiNode node) { this.node = node; }

        @Override public boolean isPressed() { return node != null && node.isFocused(); }

        @Override public boolean isActive() { return isPressed(); }
    }

    /** Runs a composable body: (state, state, composer, changed), (scope, composer, changed) or (composer, changed). */
    @SuppressWarnings("unchecked")
    public static void content(Object content, Composer composer) {
        content(content, composer, null);
    }

    @SuppressWarnings("unchecked")
    static void content(Object content, Composer composer, UiNode node) {
        // A K.d_2 wrapper takes every arity and hands on to its block: the block says which.
        Object body = content instanceof K.d_2 ? ((K.d_2) content).block : content;
        if (body instanceof Function4 && content instanceof Function4) {
            CardState state = new CardState(node);
            ((Function4<Object, Object, Object, Object, Object>) content).invoke(state, state, composer, 0);
        } else if (body instanceof Function3 && content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(BoxScopeInstance.INSTANCE, composer, 0);
        } else if (body instanceof Function2 && content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
    }

    public static Modifier clickable(Modifier modifier, Object onClick) {
        return modifier.then(new Mods.Click(() -> {
            run(onClick);
            return Unit.INSTANCE;
        }));
    }

    public static Modifier styled(Modifier modifier) {
        return modifier.then(new Mods.Note("style", "card"));
    }
}
