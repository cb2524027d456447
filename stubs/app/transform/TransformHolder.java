// The DrawTransform of a draw context (androidx.compose.ui.graphics.drawscope) under the name the decompiled files use.
package app.transform;

public class TransformHolder {
    /** The draw context the transform applies to. */
    public Object context;
}
