/* Stands for androidx.compose.ui.input.key.KeyEvent under a readable alias name (see e0.b_2). */
package input;

import android.view.KeyEvent;

public class KeyEventData extends e0.b_2 {
    public final KeyEvent event;

    public KeyEventData(KeyEvent event) {
        super(event);
        this.event = event;
    }
}
