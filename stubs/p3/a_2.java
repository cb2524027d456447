// A merged R8 facade of small outlined helpers under its R8 name (its kotlin.math.MathKt members are called by their real names).
package p3;

public final class a_2 {
    private a_2() {
    }

    /** The "%s" message format of the precondition helpers (Guava's lenientFormat). */
    public static String C(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) break;
            sb.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        sb.append(template, start, template.length());
        if (i < args.length) {
            sb.append(" [").append(args[i++]);
            while (i < args.length) sb.append(", ").append(args[i++]);
            sb.append(']');
        }
        return sb.toString();
    }

    /** A form text field: trimmed, and null when absent or blank. */
    public static String G(String s) {
        if (s == null) return null;
        String t = s.trim();
        return t.isEmpty() ? null : t;
    }

    /** An outlined no-op step that R8 left between two state reads; it has no effect of its own. */
    public static void T() {
    }

    /** As T. */
    public static void v() {
    }

    /** Modifier.clickable(onClick) without indication (the scrim behind an overlay closes it), recorded for the headless tree. */
    public static O.m_2 t(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return O.m_2.with(modifier, new headless.Mods.Click(onClick));
    }

    /** A layout-only modifier (R8 merged it here); the headless tree has nothing to record. */
    public static O.m_2 o(O.m_2 modifier) {
        return modifier;
    }

    /** The focusable card of the settings status rows (see app.cards.AppCardKt.card). */
    public static void c(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object focus, float scale,
                         Object onFocus, Object label, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.cards.AppCardKt.card(onClick, modifier, enabled, focus, scale, onFocus, label, content, composer, changed, defaults);
    }
}
