/* Stands for androidx.compose.ui.node.ModifierNodeElement under its R8 name: e = create,
 * f = update. It is a Modifier element (b = then); the headless tree only records it. */
package m0;

import O.l_2;
import androidx.compose.ui.Modifier;

public abstract class X_2 implements O.m_2, Modifier.Element {
    public abstract l_2 e();

    public abstract void f(l_2 node);

    @Override public abstract boolean equals(Object other);

    @Override public abstract int hashCode();
}
