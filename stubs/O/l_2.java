/* Stands for androidx.compose.ui.Modifier.Node under its R8 name: k_3 = kindSet (the node kinds
 * it takes part in), l = aggregateChildKindSet, m = child (the next node down the chain),
 * v = isAttached. Headless no node
 * chain is built; elements create these for code that walks one. */
package O;

public abstract class l_2 {
    public int k_3;
    public int l;
    public l_2 m;
    public boolean v;
}
