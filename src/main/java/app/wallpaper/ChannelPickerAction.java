/*
 * Re-invokes one of two composable entry points with arguments captured at construction. The
 * composer supplies the call during recomposition. The constructor chosen decides which entry
 * point runs. The two constructors take the same values in a different order, theme before or
 * after enabled.
 */
package app.wallpaper;

import app.functions.Supplier;
import app.functions.SuspendAction;
import app.input.Dispatch;
import kotlin.Unit;
import app.state.ComposeHelpers;
import app.state.Composer;

public final class ChannelPickerAction implements SuspendAction {
    public final int variant;
    public final String label;
    public final Dispatch theme;
    public final boolean enabled;
    public final Supplier onClick;
    public final int flags;
    public final int requestCode;

    public ChannelPickerAction(String label, boolean enabled, Dispatch theme, Supplier onClick, int flags, int requestCode) {
        // Variant 0 routes invoke to LabeledButton.
        this.variant = 0;
        this.label = label;
        this.enabled = enabled;
        this.theme = theme;
        this.onClick = onClick;
        this.flags = flags;
        this.requestCode = requestCode;
    }

    public ChannelPickerAction(String label, Dispatch theme, boolean enabled, Supplier onClick, int flags, int requestCode) {
        // Variant 1, or any non-zero value, routes invoke to QuizScreensKt.actionChip.
        this.variant = 1;
        this.label = label;
        this.theme = theme;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object $composer, Object intVal) {
        // The boxed Integer argument is unboxed and its value discarded. The callee receives the
        // stored flags with the low bit forced on, passed through
        // ComposeHelpers.updateChangedFlags, plus the stored requestCode.
        switch (this.variant) {
            case 0: {
                Composer $composer4 = (Composer) $composer;
                ((Integer) intVal).intValue();
                int hashed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // The argument order here differs from the field order. LabeledButton expects the
                // changed bits and requestCode first, then the composer, theme, label, onClick and
                // enabled.
                LabeledButton.invoke(hashed, this.requestCode, $composer4, this.theme, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer5 = (Composer) $composer;
                ((Integer) intVal).intValue();
                int hashed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                QuizScreensKt.actionChip(hashed, this.requestCode, $composer5, (app.dispatch.Dispatch) this.theme, this.label, this.onClick, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
