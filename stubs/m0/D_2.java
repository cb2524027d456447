/* Stands for androidx.compose.ui.node.LayoutNode: L = its node chain, G = its view configuration, t = parent. Headless no layout node exists under its R8 name. */
package m0;

public abstract class D_2 {
    public b0_2 L;
    public Config G;

    public abstract D_2 t();

    /** The view configuration: a = maximumFlingVelocity. */
    public interface Config {
        float a();
    }
}
