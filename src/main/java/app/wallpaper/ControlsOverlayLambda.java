/*
 * Calls PlayerUi.controlsOverlay again with the arguments captured at construction, serving as the
 * block a composer runs to redraw that overlay. The flags argument the composer passes in is read
 * and ignored, and the stored changedFlags are used instead.
 */
package app.wallpaper;

import java.time.LocalDateTime;
import app.coroutine.ItemState;
import app.state.UiComposer;
import app.state.ComposeHelpers;
import functions.SuspendAction;
import kotlin.Unit;

import java.util.List;

public final class ControlsOverlayLambda implements SuspendAction {
        public final boolean enabled;
        public final List items;
        public final LocalDateTime timestamp;
        public final ItemState state;
        public final FilmModel callback;
        public final int changedFlags;
        public final int stableFlags;

        public ControlsOverlayLambda(boolean enabled,
                              List items,
                              LocalDateTime timestamp,
                              ItemState state,
                              FilmModel callback,
                              int changedFlags,
                              int stableFlags) {
            this.enabled = enabled;
            this.items = items;
            this.timestamp = timestamp;
            this.state = state;
            this.callback = callback;
            this.changedFlags = changedFlags;
            this.stableFlags = stableFlags;
        }

        @Override
        public final Object invoke(Object composer, Object flags) {
            UiComposer composerRef = (UiComposer) composer;
            ((Integer) flags).intValue();
            // Sets bit 0 of the stored flags before updateChangedFlags rewrites the value. For
            // example, changedFlags 6 becomes 7.
            int combined = changedFlags | 1;
            PlayerUi.controlsOverlay(enabled,
                 items,
                 timestamp,
                 state,
                 callback,
                 composerRef,
                 ComposeHelpers.updateChangedFlags(combined),
                 stableFlags);
            // The overlay produces its output through the composer, so this returns only Unit.
            return Unit.INSTANCE;
        }
    }
