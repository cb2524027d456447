/*
 * Stands for androidx.compose.ui.input.key.KeyEvent (a value class around android.view.KeyEvent)
 * under its R8 name: a = the native event. Key handlers cast what they receive to this or to its
 * readable aliases, so of() makes the most derived one (keys.KeyInput); the composer hands that to
 * Mods.Key handlers.
 */
package e0;

import android.view.KeyEvent;

public class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent a) { this.a = a; }

    public static b_2 of(KeyEvent event) { return new keys.KeyInput(event); }

    @Override public String toString() { return "KeyEvent(" + a + ")"; }
}
