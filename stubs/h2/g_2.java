/*
 * Stands for foundation widget functions that R8 merged into one class, with a few kotlin.ranges
 * helpers: b = BasicText, h = Spacer, d = Canvas, J = rememberScrollState, Q = verticalScroll,
 * w = createFontFamilyResolver, s/t/u = coerceIn, n = roundToInt, P = until. On the headless
 * tree a widget is a node with its modifier (text for BasicText) whose content runs inside it;
 * nothing is measured or drawn. The readable widget aliases hand on to these.
 */
package h2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import headless.Tree;
import headless.UiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class g_2 {
    private g_2() {}

    /** Runs composable content: with the scope if it takes one. */
    public static void content(Object content, Object scope, Composer composer) {
        // A K.d_2 wrapper takes every arity and hands on to its block: the block says which.
        Object body = content instanceof K.d_2 ? ((K.d_2) content).block : content;
        if (body instanceof Function3) ((Function3) content).invoke(scope, composer, 0);
        else if (body instanceof Function2) ((Function2) content).invoke(composer, 0);
        else if (content instanceof Function1) ((Function1) content).invoke(scope);
        else if (content instanceof Function0) ((Function0) content).invoke();
    }

    /** Emits a node of the given kind with its modifier and runs its content inside it. */
    public static UiNode node(Composer composer, String kind, Modifier modifier, Object scope, Object content) {
        UiNode node = Tree.openNode(composer, kind);
        if (modifier != null) node.modifier = modifier;
        try {
            content(content, scope, composer);
        } finally {
            Tree.closeNode(composer);
        }
        return node;
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines). */
    public static void b(String text, Modifier modifier, Object style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        UiNode node = Tree.leaf(composer, "Text", text);
        if (modifier != null) node.modifier = modifier;
    }

    /** Spacer(modifier). */
    public static void h(Composer composer, Modifier modifier) {
        Tree.leaf(composer, "Spacer", null).modifier = modifier;
    }

    /** Canvas(modifier, onDraw): a node that is never drawn. */
    public static void d(Modifier modifier, Object onDraw, Composer composer, int changed) {
        Tree.leaf(composer, "Canvas", null).modifier = modifier;
    }

    /** rememberScrollState(): one state per call site, kept across recompositions. */
    public static n.U_2 J(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new n.U_2(0);
            composer.updateRememberedValue(state);
        }
        return (n.U_2) state;
    }

    /** verticalScroll(state): recorded as a note; nothing is laid out, so nothing moves. */
    public static O.m_2 Q(Modifier modifier, n.U_2 state) {
        return O.m_2.with(modifier, new headless.Mods.Note("verticalScroll", state));
    }

    public static z0.k_2 w(android.content.Context context) {
        return new z0.k_2(context);
    }

    public static float s(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int t(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long u(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** from until to: the range [from, to - 1], empty when to is Int.MIN_VALUE. */
    public static s3.b_2 P(int from, int to) {
        return to == Integer.MIN_VALUE ? new s3.b_2(1, 0) : new s3.b_2(from, to - 1);
    }

    public static int n(float value) {
        return Math.round(value);
    }

    /** A scroll step in a ScrollScope (R8 merged it here); headless nothing scrolls, so it returns at once. */
    public static Object m(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
