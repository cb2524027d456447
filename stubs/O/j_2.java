/* Stands for androidx.compose.ui.Modifier.Companion under its R8 name: a is the empty modifier. */
package O;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class j_2 implements m_2 {
    public static final j_2 a = new j_2();

    protected j_2() {}

    /**
     * The library's Modifier.Companion returns other itself; this stub passes it through m_2.of.
     */
    @Override public m_2 then(Modifier other) { return m_2.of(other); }
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> op) { return initial; }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> op) { return initial; }
    @Override public boolean any(Function1<? super Element, Boolean> p) { return false; }
    @Override public boolean all(Function1<? super Element, Boolean> p) { return true; }
    @Override public String toString() { return "Modifier"; }
}
