/*
 * Modifier elements that the headless stand-ins record on a node, so that the printed tree shows
 * what can be focused and clicked, and a test or the start command can act on it. Each is a plain
 * androidx.compose.ui.Modifier.Element: modifier alias functions chain them with Modifier.then.
 */
package headless;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Mods {
    private Mods() {}

    /** A click handler (clickable, combinedClickable, onClick of a button). */
    public static final class Click implements Modifier.Element {
        public final Function0<Unit> onClick;
        public Click(Function0<Unit> onClick) { this.onClick = onClick; }
    }

    /**
     * A focus target; focused is set by the composer's focus handling (requestFocus, arrows). A
     * requester or listener alone (focusRequester, onFocusChanged: target false) makes no target.
     */
    public static final class Focus implements Modifier.Element {
        public final Object requester;
        public final Function1<Object, Unit> onFocusChanged;
        public final boolean target;
        public boolean focused;
        public Focus(Object requester, Function1<Object, Unit> onFocusChanged) { this(requester, onFocusChanged, true); }
        public Focus(Object requester, Function1<Object, Unit> onFocusChanged, boolean target) {
            this.requester = requester;
            this.onFocusChanged = onFocusChanged;
            this.target = target;
        }
    }

    /** A key handler (onKeyEvent, onPreviewKeyEvent); it answers whether it took the key. */
    public static final class Key implements Modifier.Element {
        public final Function1<Object, Boolean> onKey;
        /** A preview handler (onPreviewKeyEvent) sees the key on the way down, before the focused node. */
        public final boolean preview;
        public Key(Function1<Object, Boolean> onKey) { this(onKey, false); }
        public Key(Function1<Object, Boolean> onKey, boolean preview) { this.onKey = onKey; this.preview = preview; }
    }

    /** Anything else worth showing: a background colour, an image, a test tag. */
    public static final class Note implements Modifier.Element {
        public final String what;
        public final Object value;
        public Note(String what, Object value) { this.what = what; this.value = value; }
    }
}
