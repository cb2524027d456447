/* Stands for an androidx.compose.ui.text value (R8 name w0.g) that the code only passes on. */
package w0;

public final class g_2 {
    private g_2() {}
}
