/* Stands for androidx.compose.ui.graphics.layer.GraphicsLayer; handed on as a layers.Layer. */
package graphicslayer;

public class GraphicsLayer extends layers.Layer {
}
