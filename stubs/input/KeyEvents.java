/* Stands for androidx.compose.ui.input.key.KeyEvent.type under a readable alias name (see O2.e_2). */
package input;

public final class KeyEvents {
    private KeyEvents() {}

    public static int typeOf(android.view.KeyEvent event) { return O2.e_2.C(event); }
}
