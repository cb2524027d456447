/* Stands for androidx.compose.ui.text.TextLayoutResult (R8 name w0.G); nothing is laid out headless, so none is made. */
package w0;

public final class G_2 {
    private G_2() {}
}
