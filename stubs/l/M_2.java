/* Stands for androidx.compose.animation.core.SpringSpec (R8 name l.M): the decompiled all-defaults constructor. */
package l;

public final class M_2 extends f0_2 {
    public M_2(int mask, Object threshold) { super(snap.Specs.spring(1f, 1500f, threshold, mask)); }
}
