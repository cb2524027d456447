package app.wallpaper;

import java.util.ArrayList;
import app.content.AppEntry;
import app.functions.Action;
import app.functions.Supplier;
import app.functions.SuspendAction;
import kotlin.Unit;
import app.state.ComposeHelpers;
import app.state.Composer;
import ui.effects.Color;

/**
 * Holds every argument of a CardGrid call so the grid can be recomposed later with the same
 * inputs. Invoking it with a composer replays CardGrid.invoke with all seventeen captured values.
 * It uses a changed-flags word built from the constant 1 rather than any stored flags. The mode
 * entry, colour, config flag, selected list and the callbacks for selection, focus, long press,
 * scrolling, header, footer, retry, dismiss and loading all pass through unchanged. No field is
 * read or altered anywhere else.
 */
public final class CardGridContent implements SuspendAction {
    public final int variant;
    public final AppEntry mode;
    public final Color item;
    public final boolean config;
    public final ArrayList selected;
    public final Action rows;
    public final Action onItemSelected;
    public final Action onItemFocused;
    public final Action onItemLongPressed;
    public final Action onScrolled;
    public final Action onHeaderClick;
    public final Action onFooterClick;
    public final SuspendAction header;
    public final SuspendAction onRetry;
    public final Action footer;
    public final SuspendAction onDismiss;
    public final Action leading;
    public final Supplier onLoaded;

    /**
     * The last int argument becomes variant. The other trailing int is not stored.
     */
    public CardGridContent(AppEntry mode, Color item, boolean config, ArrayList selected, Action rows, Action onItemSelected, Action onItemFocused, Action onItemLongPressed, Action onScrolled, Action onHeaderClick, Action onFooterClick, SuspendAction header, SuspendAction onRetry,
                           Action footer, SuspendAction onDismiss, Action leading, Supplier onLoaded, int i1, int i2) {
        // variant is only read by invoke's switch. Both of its branches make the identical
        // CardGrid call.
        this.variant = i2;
        this.mode = mode;
        this.item = item;
        this.config = config;
        this.selected = selected;
        this.rows = rows;
        this.onItemSelected = onItemSelected;
        this.onItemFocused = onItemFocused;
        this.onItemLongPressed = onItemLongPressed;
        this.onScrolled = onScrolled;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.header = header;
        this.onRetry = onRetry;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.leading = leading;
        this.onLoaded = onLoaded;
    }

    @Override
    public final Object invoke(Object $composer, Object intVal) {
        // The boxed Integer argument is unboxed only to force the cast. Its value does not affect
        // the call.
        switch (this.variant) {
            case 0: {
                Composer $composer2 = (Composer) $composer;
                ((Integer) intVal).intValue();
                // The changed bits are always derived from the constant 1, so the caller's
                // incoming flags never reach CardGrid.
                int maker = ComposeHelpers.updateChangedFlags(1);
                // The composer and the derived bits go last, after the seventeen captured values,
                // in the order CardGrid.invoke expects.
                CardGrid.invoke(this.mode, this.item, this.config, this.selected, this.rows, this.onItemSelected, this.onItemFocused, this.onItemLongPressed, this.onScrolled, this.onHeaderClick, this.onFooterClick, this.header, this.onRetry, this.footer, this.onDismiss, this.leading, this.onLoaded, $composer2, maker);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer3 = (Composer) $composer;
                ((Integer) intVal).intValue();
                int maker2 = ComposeHelpers.updateChangedFlags(1);
                CardGrid.invoke(this.mode, this.item, this.config, this.selected, this.rows, this.onItemSelected, this.onItemFocused, this.onItemLongPressed, this.onScrolled, this.onHeaderClick, this.onFooterClick, this.header, this.onRetry, this.footer, this.onDismiss, this.leading, this.onLoaded, $composer3, maker2);
                return Unit.INSTANCE;
            }
        }
    }
}
