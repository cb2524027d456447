/* Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope under a readable name. Nothing draws headless. */
package app.node;

public abstract class ContentDrawScope {
    public final app.draw.DrawScopeImpl drawScope;

    protected ContentDrawScope(app.draw.DrawScopeImpl drawScope) { this.drawScope = drawScope; }

    public abstract float toPx(float dp);

    public abstract long size();

    public abstract void drawContent();
}
