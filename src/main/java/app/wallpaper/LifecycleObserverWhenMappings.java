/*
 * The switch table of the clock receiver's lifecycle observer: ON_START registers the receiver and
 * takes the time (1), ON_RESUME takes the time (2), ON_STOP unregisters it (3); other events map to
 * nothing.
 */
package app.wallpaper;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverWhenMappings {
    private LifecycleObserverWhenMappings() {}

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 3;
    }
}
