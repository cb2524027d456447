/* Stands for androidx.compose.ui.node.NodeChain: e = head, f = tail under its R8 name. */
package m0;

public class b0_2 {
    public O.l_2 e;
    public O.l_2 f;
}
