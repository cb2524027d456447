/* Stands for androidx.compose.ui.focus.FocusStateImpl under its R8 name: b = isFocused,
 * a = hasFocus. The composer's focus handling hands these to onFocusChanged handlers. */
package T;

import androidx.compose.ui.focus.FocusState;

public enum w_2 implements FocusState {
    Active, ActiveParent, Captured, Inactive;

    public boolean b() { return this == Active || this == Captured; }

    public boolean a() { return this != Inactive; }

    @Override public boolean isFocused() { return b(); }

    @Override public boolean getHasFocus() { return a(); }

    @Override public boolean isCaptured() { return this == Captured; }
}
