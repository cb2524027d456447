/* Stands for androidx.compose.ui.graphics.drawscope.DrawContext under a readable name. Nothing draws headless. */
package app.state;

public abstract class DrawContext {
    public interface Canvas {
        void save();

        void restore();

        void clipRect(float left, float top, float right, float bottom, int clipOp);
    }

    public Object transform;

    public abstract long size();

    public abstract Canvas canvas();
}
