/*
 * Reads what real Compose composables put on a node: the modifier elements that carry text,
 * clicks, key handlers and focus (private classes of foundation/ui, read by reflection) become
 * the node's text and Mods elements; the measure policy or node factory names the node's kind.
 */
package headless;

import androidx.compose.ui.Modifier;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Maps a real Compose modifier chain onto the headless tree: readModifier matches each element's
 * class simple name, sets the text and the kind "Text" for text elements, and appends Mods click,
 * key and focus elements. kindOf names a node from its measure policy's class-name prefix, or else
 * keeps the given kind.
 */
final class RealNodes {
    private RealNodes() {}

    static void readModifier(UiNode node, Modifier modifier) {
        List<Modifier.Element> extra = new ArrayList<>();
        modifier.foldIn(null, (acc, e) -> {
            switch (e.getClass().getSimpleName()) {
                case "TextStringSimpleElement":
                    node.text = String.valueOf(field(e, "text"));
                    node.kind = "Text";
                    break;
                case "TextAnnotatedStringElement":
                case "SelectableTextAnnotatedStringElement":
                    node.text = String.valueOf(field(e, "text"));
                    node.kind = "Text";
                    break;
                case "ClickableElement":
                case "CombinedClickableElement":
                    if (!Boolean.FALSE.equals(field(e, "enabled"))) extra.add(new Mods.Click((Function0<Unit>) field(e, "onClick")));
                    break;
                case "KeyInputElement":
                    Function1<Object, Boolean> pre = (Function1<Object, Boolean>) field(e, "onPreKeyEvent");
                    Function1<Object, Boolean> on = (Function1<Object, Boolean>) field(e, "onKeyEvent");
                    if (pre != null) extra.add(new Mods.Key(realKey(pre), true));
                    if (on != null) extra.add(new Mods.Key(realKey(on)));
                    break;
                case "FocusableElement":
                case "FocusTargetElement":
                    extra.add(new Mods.Focus(null, null));
                    break;
                case "FocusRequesterElement":
                    extra.add(new Mods.Focus(field(e, "focusRequester"), null, false));
                    break;
                case "FocusChangedElement":
                    extra.add(new Mods.Focus(null, (Function1<Object, Unit>) field(e, "onFocusChanged"), false));
                    break;
                default:
            }
            return null;
        });
        Modifier m = modifier;
        for (Modifier.Element e : extra) m = m.then(e);
        node.modifier = m;
    }

    /** Wraps a real onKeyEvent handler so that it takes Compose's KeyEvent whatever it is sent. */
    private static Function1<Object, Boolean> realKey(Function1<Object, Boolean> handler) {
        return event -> {
            Object e = event;
            if (!(e instanceof android.view.KeyEvent)) e = field(event, "a");
            if (!(e instanceof android.view.KeyEvent)) return handler.invoke(event);
            try {
                Class<?> c = Class.forName("androidx.compose.ui.input.key.KeyEvent");
                return handler.invoke(c.getMethod("box-impl", android.view.KeyEvent.class).invoke(null, e));
            } catch (ReflectiveOperationException x) {
                return false;
            }
        };
    }

    static String kindOf(Object measurePolicy, String kind) {
        String name = measurePolicy.getClass().getSimpleName();
        if (name.startsWith("Column")) return "Column";
        if (name.startsWith("Row")) return "Row";
        if (name.contains("Box")) return "Box";
        if (name.startsWith("Spacer")) return "Spacer";
        return kind;
    }

    static String kindOfFactory(Object factory) {
        return factory instanceof NodeKind ? ((NodeKind) factory).kind() : "Layout";
    }

    /** A node factory that names the kind of node it stands for. */
    public interface NodeKind {
        String kind();
    }

    /**
     * Searches the class and then each superclass for the field; null when none declares it or it
     * cannot be read.
     */
    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
