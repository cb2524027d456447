/*
 * Stand-in for the renderer's layout tree: the headless composer records what the composables
 * emit as UiNodes (a kind, an optional text, the modifier and the children). Nothing is measured,
 * laid out or drawn. The tree can be printed and acted on: a click runs the node's click handler,
 * a key goes to the focused node's key handlers and then up through its parents.
 */
package headless;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public class UiNode {
    public String kind;
    public String text;
    public Modifier modifier = Modifier.Companion;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** Every element of this node's modifier that is of the given type, outermost first. */
    public <T> List<T> elements(Class<T> type) {
        List<T> found = new ArrayList<>();
        modifier.foldIn(null, (acc, element) -> {
            if (type.isInstance(element)) found.add(type.cast(element));
            return null;
        });
        return found;
    }

    public boolean isClickable() {
        return !elements(Mods.Click.class).isEmpty();
    }

    public boolean isFocusable() {
        return elements(Mods.Focus.class).stream().anyMatch(f -> f.target) || isClickable();
    }

    public boolean isFocused() {
        if (hasFocus) return true;
        for (Mods.Focus f : elements(Mods.Focus.class)) if (f.focused) return true;
        return false;
    }

    /** Focus given by the host; it stays with the node across recompositions. */
    public boolean hasFocus;

    /** Gives or takes focus, telling the node's focus listeners and requesters' elements. */
    public void setFocused(boolean value) {
        hasFocus = value;
        for (Mods.Focus f : elements(Mods.Focus.class)) {
            f.focused = value;
            if (f.onFocusChanged != null) f.onFocusChanged.invoke(value ? T.w_2.Active : T.w_2.Inactive);
        }
    }

    /** Runs the click handler; false when the node has none. */
    public boolean click() {
        List<Mods.Click> clicks = elements(Mods.Click.class);
        if (clicks.isEmpty()) return false;
        clicks.get(0).onClick.invoke();
        return true;
    }

    /** Offers a key to this node's key handlers, then to its parents'; true once one takes it. */
    public boolean sendKey(Object keyEvent) {
        java.util.ArrayList<UiNode> path = new java.util.ArrayList<>();
        for (UiNode n = this; n != null; n = n.parent) path.add(0, n);
        for (UiNode n : path) {
            for (Mods.Key k : n.elements(Mods.Key.class)) {
                if (k.preview && Boolean.TRUE.equals(k.onKey.invoke(keyEvent))) return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            for (Mods.Key k : path.get(i).elements(Mods.Key.class)) {
                if (!k.preview && Boolean.TRUE.equals(k.onKey.invoke(keyEvent))) return true;
            }
        }
        return false;
    }

    /** The first node, depth first, whose text contains the given text. */
    public UiNode find(String text) {
        if (this.text != null && this.text.contains(text)) return this;
        for (UiNode c : children) {
            UiNode f = c.find(text);
            if (f != null) return f;
        }
        return null;
    }

    /** The focused node, depth first, or null. */
    public UiNode focused() {
        if (isFocused()) return this;
        for (UiNode c : children) {
            UiNode f = c.focused();
            if (f != null) return f;
        }
        return null;
    }

    /** All nodes depth first. */
    public List<UiNode> all() {
        List<UiNode> out = new ArrayList<>();
        out.add(this);
        for (UiNode c : children) out.addAll(c.all());
        return out;
    }

    /** One line a node, indented by depth: kind, text in quotes, [focusable], [clickable], [focused], [keys]. */
    public String print() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }

    private void print(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (isFocused()) sb.append(" [focused]");
        else if (isFocusable()) sb.append(" [focusable]");
        if (isClickable()) sb.append(" [clickable]");
        if (!elements(Mods.Key.class).isEmpty()) sb.append(" [keys]");
        sb.append('\n');
        for (UiNode c : children) c.print(sb, depth + 1);
    }
}
