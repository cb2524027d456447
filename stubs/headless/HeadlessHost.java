/*
 * setContent for the headless composer: an Activity (or any Context) composes its content on a
 * C.u_2 with the locals a ComposeView would give, and the handle prints the tree, settles pending
 * state changes and effects (window info and resources locals are added here), takes remote-control keys and disposes the composition. Nothing is
 * measured, laid out or drawn. Keys go to the focused node's key handlers, then its parents';
 * arrows not taken move focus through the focusable nodes in tree order, centre/enter
 * clicks the focused node, and a back release not taken goes to the activity's back dispatcher.
 */
package headless;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.ResourceIdCache;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeadlessHost {
    private final C.u_2 composer = new C.u_2();
    /** The activity (or other context) the content runs in: an untaken back key goes to its back dispatcher. */
    private Context context;
    private UiNode focused;

    private HeadlessHost() {}

    public static HeadlessHost setContent(Context context, Function2<? super Composer, ? super Integer, ?> content) {
        HeadlessHost host = new HeadlessHost();
        host.context = context;
        List<ProvidedValue<?>> values = new ArrayList<>(Arrays.asList(HostLocals.provided(context, host)));
        values.add(AndroidCompositionLocals_androidKt.getLocalResources().provides(context.getResources()));
        values.add(AndroidCompositionLocals_androidKt.getLocalImageVectorCache().provides(new ImageVectorCache()));
        values.add(AndroidCompositionLocals_androidKt.getLocalResourceIdCache().provides(new ResourceIdCache()));
        PersistentCompositionLocalMap empty = (PersistentCompositionLocalMap) CompositionLocalMap.Companion.getEmpty();
        host.hookRequesters();
        host.composer.setContent(CompositionLocalMapKt.updateCompositionMap(values.toArray(new ProvidedValue<?>[0]), empty, empty), content);
        host.settle();
        return host;
    }

    public C.u_2 composer() { return composer; }

    /** Focus requesters of the tree's aliases (T.t_2) ask the host to focus their node. */
    private void hookRequesters() {
        try {
            kotlin.jvm.functions.Function1<Object, Boolean> handler = this::requestFocus;
            Class.forName("T.t_2").getField("handler").set(null, handler);
        } catch (ReflectiveOperationException e) {
            // no requester alias on the class path: nothing to hook
        }
    }

    /** Focuses the node whose focus element carries the requester; false when there is none. */
    public boolean requestFocus(Object requester) {
        for (UiNode n : composer.root.all()) {
            for (Mods.Focus f : n.elements(Mods.Focus.class)) {
                if (f.requester == requester) { focus(n); return true; }
            }
        }
        return false;
    }

    public UiNode root() { return composer.root; }

    public String print() { return composer.root.print(); }

    /** Runs what is due on the main Looper and recomposes until state stops changing. */
    public void settle() {
        List<UiNode> before = focusables();
        for (int i = 0; i < 10; i++) {
            composer.settle();
            if (Looper.myLooper() != Looper.getMainLooper()) return;
            if (!runMainTasks()) break;
        }
        composer.settle();
        // A focused node that left or stopped taking focus hands it to what has just come up (a
        // panel or dialog taking focus), else to the first focusable node.
        if (focused == null || !focused.isFocusable() || !composer.root.all().contains(focused)) {
            UiNode next = null;
            for (UiNode n : focusables()) if (!before.contains(n)) { next = n; break; }
            focus(next != null ? next : firstFocusable());
        }
    }

    public void recomposeNow() {
        composer.invalidateAll();
        composer.compose();
        settle();
    }

    /** Robolectric's paused main Looper runs its due tasks only when idled; elsewhere nothing. */
    private static boolean runMainTasks() {
        try {
            Class<?> shadows = Class.forName("org.robolectric.Shadows");
            Object shadow = shadows.getMethod("shadowOf", Looper.class).invoke(null, Looper.getMainLooper());
            boolean idle = (Boolean) shadow.getClass().getMethod("isIdle").invoke(shadow);
            shadow.getClass().getMethod("idle").invoke(shadow);
            return !idle;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Sends a key press (down and up) to the focused node or the root; true when taken. */
    public boolean sendKey(int keyCode) { return press(keyCode, new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}); }

    /** Holds a key: a down, a repeated down (a long press), then the up. */
    public boolean holdKey(int keyCode) {
        return press(keyCode, new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP});
    }

    private boolean press(int keyCode, int[] actions) {
        long now = SystemClock.uptimeMillis();
        boolean taken = false;
        int repeat = 0;
        for (int action : actions) {
            KeyEvent event = new KeyEvent(now, now, action, keyCode, action == KeyEvent.ACTION_DOWN ? repeat++ : 0);
            UiNode target = focused != null ? focused : composer.root;
            if (target.sendKey(keyObject(event))) { taken = true; continue; }
            // as Activity.onKeyUp: a back release that nothing took goes to the back dispatcher
            if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                    && context instanceof androidx.activity.OnBackPressedDispatcherOwner) {
                ((androidx.activity.OnBackPressedDispatcherOwner) context).getOnBackPressedDispatcher().onBackPressed();
                taken = true;
            }
            if (action != KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0) continue;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN: case KeyEvent.KEYCODE_DPAD_RIGHT: case KeyEvent.KEYCODE_TAB:
                    taken |= moveFocus(false); break;
                case KeyEvent.KEYCODE_DPAD_UP: case KeyEvent.KEYCODE_DPAD_LEFT:
                    taken |= moveFocus(true); break;
                case KeyEvent.KEYCODE_DPAD_CENTER: case KeyEvent.KEYCODE_ENTER:
                    taken |= focused != null && focused.click(); break;
                default:
            }
        }
        settle();
        return taken;
    }

    /** Types text into the focused node: one key event carrying the characters, as a keyboard's text comes. */
    public boolean sendText(String text) {
        KeyEvent event = new KeyEvent(SystemClock.uptimeMillis(), text, android.view.KeyCharacterMap.VIRTUAL_KEYBOARD, 0);
        boolean taken = (focused != null ? focused : composer.root).sendKey(keyObject(event));
        settle();
        return taken;
    }

    /** The key event as handlers take it: the tree's KeyEvent alias when present. */
    private static Object keyObject(KeyEvent event) {
        try {
            return Class.forName("e0.b_2").getMethod("of", KeyEvent.class).invoke(null, event);
        } catch (ReflectiveOperationException e) {
            return event;
        }
    }

    private List<UiNode> focusables() {
        List<UiNode> out = new ArrayList<>();
        for (UiNode n : composer.root.all()) if (n.isFocusable()) out.add(n);
        return out;
    }

    private UiNode firstFocusable() {
        List<UiNode> f = focusables();
        return f.isEmpty() ? null : f.get(0);
    }

    boolean moveFocus(boolean back) {
        List<UiNode> f = focusables();
        int i = f.indexOf(focused) + (back ? -1 : 1);
        if (i < 0 || i >= f.size()) return false;
        focus(f.get(i));
        return true;
    }

    /** Moves focus to the node (null clears it), telling both nodes' focus listeners. */
    public void focus(UiNode node) {
        if (node == focused) return;
        UiNode old = focused;
        focused = node;
        if (old != null) old.setFocused(false);
        if (node != null) node.setFocused(true);
    }

    public void dispose() { composer.dispose(); }
}
