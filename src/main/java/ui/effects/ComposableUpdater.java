/*
 * Holds every argument of one ComposeUtils.drawContent call so the call can be run again later
 * with whatever Composer invoke receives. The second invoke argument must be an Integer, because
 * it is unboxed, but its value is ignored and the stored flags are used instead.
 */
package ui.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    public final Function0 content;
    public final String label;
    public final O.m_2 style;
    public final boolean enabled;
    public final T.t_2 shape;
    public final float elevation;
    public final Function1 onChange;
    public final K.d_2 colors;
    public final int flags;
    public final int mask;

    /**
     * label is taken seventh, after onChange, which is the same place it has in the drawContent
     * call.
     */
    public ComposableUpdater(Function0 content, O.m_2 style, boolean enabled, T.t_2 shape, float elevation, Function1 onChange, String label, K.d_2 colors, int flags, int mask) {
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.onChange = onChange;
        this.label = label;
        this.colors = colors;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object type) {
        ((Integer) type).intValue();
        // The lowest bit is set on flags before they go through updateChangedFlags; mask is passed
        // on unchanged.
        ComposeUtils.drawContent(this.content, this.style, this.enabled, this.shape, this.elevation, this.onChange, this.label, this.colors, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
