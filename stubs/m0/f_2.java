/* Stands for androidx.compose.ui.node.ComposeUiNode's companion holder (R8 name): e is the node factory. */
package m0;

public final class f_2 {
    private f_2() {}
    public static final w_2 e = headless.NodeFactory.LAYOUT;
}
