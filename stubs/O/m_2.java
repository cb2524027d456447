/*
 * Stands for androidx.compose.ui.Modifier under its R8 name (b = then). It also extends every
 * readable Modifier alias of the first commit, so that what any alias function returns fits each
 * of them. Modifiers built here only record elements for the headless tree (stubs/headless).
 */
package O;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface m_2 extends Modifier, app.modifier.PaddingModifier,
        app.ui.PaddingModifier, ui.UiModifier {

    default m_2 b(Modifier other) { return then(other); }

    @Override
    default m_2 then(Modifier other) {
        return other == Modifier.Companion || other instanceof j_2 ? this : new Of(new CombinedModifier(this, other));
    }

    /** The given modifier as this type. */
    static m_2 of(Modifier m) {
        return m instanceof m_2 ? (m_2) m : m == Modifier.Companion ? j_2.a : new Of(m);
    }

    /** The given modifier followed by one recorded element. */
    static m_2 with(Modifier m, Modifier.Element e) {
        return of(m).then(e);
    }

    final class Of implements m_2 {
        final Modifier inner;
        Of(Modifier inner) { this.inner = inner; }
        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> op) { return inner.foldIn(initial, op); }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> op) { return inner.foldOut(initial, op); }
        @Override public boolean any(Function1<? super Element, Boolean> p) { return inner.any(p); }
        @Override public boolean all(Function1<? super Element, Boolean> p) { return inner.all(p); }
        @Override public String toString() { return inner.toString(); }
    }
}
