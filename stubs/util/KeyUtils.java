/* Stands for androidx.compose.ui.input.key.KeyEvent.type under a readable alias name (see O2.e_2). */
package util;

public final class KeyUtils {
    private KeyUtils() {}

    public static int keyKind(android.view.KeyEvent event) { return O2.e_2.C(event); }
}
