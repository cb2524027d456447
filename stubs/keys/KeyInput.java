/* Stands for androidx.compose.ui.input.key.KeyEvent under a readable alias name (see e0.b_2). */
package keys;

import android.view.KeyEvent;

public class KeyInput extends input.KeyEventData {
    public final KeyEvent nativeEvent;

    public KeyInput(KeyEvent event) {
        super(event);
        this.nativeEvent = event;
    }
}
