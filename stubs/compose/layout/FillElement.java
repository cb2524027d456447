/*
 * Stands for foundation-layout's FillElement (fillMaxWidth/Height/Size), which is package-private
 * in the real library: the decompiled code types the fill modifiers with it. It hands on to the
 * real fill modifier.
 */
package compose.layout;

import O.m_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FillElement implements m_2 {
    private final Modifier inner;

    public FillElement(Modifier inner) { this.inner = inner; }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> op) { return inner.foldIn(initial, op); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> op) { return inner.foldOut(initial, op); }
    @Override public boolean any(Function1<? super Element, Boolean> p) { return inner.any(p); }
    @Override public boolean all(Function1<? super Element, Boolean> p) { return inner.all(p); }
}
