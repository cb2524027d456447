/* Stands for androidx.compose.ui.graphics.layer.GraphicsLayer under a readable name. Nothing is recorded headless. */
package layers;

public class Layer {
}
