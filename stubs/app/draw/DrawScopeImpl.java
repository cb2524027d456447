/* Stands for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under a readable name. */
package app.draw;

public class DrawScopeImpl {
    public final app.state.DrawContext drawContext;

    public DrawScopeImpl(app.state.DrawContext drawContext) { this.drawContext = drawContext; }
}
