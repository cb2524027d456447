// androidx.activity's OnBackPressedCallback under its obfuscated name: d() handles a back press.
package b;

import androidx.activity.OnBackPressedCallback;

public abstract class x_2 extends OnBackPressedCallback {
    public x_2(boolean enabled) {
        super(enabled);
    }

    public final void d() {
        handleOnBackPressed();
    }
}
