/* Stands for androidx.compose.ui.graphics.drawscope.DrawScope under a readable name: the packed size. */
package app.state;

public interface DrawScope {
    long getSize();
}
