/* Stands for androidx.compose.ui.focus.FocusEventModifierNode: g = onFocusEvent under its R8 name. */
package T;

public interface e_2 {
    void g(w_2 focusState);
}
