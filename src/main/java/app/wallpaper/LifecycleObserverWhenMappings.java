/*
 * The switch table of the clock receiver's lifecycle observer: ON_START registers the receiver and
 * takes the time (1), ON_RESUME takes the time (2), ON_STOP unregisters it (3); other events map to
 * nothing.
 */
package app.wallpaper;

import androidx.lifecycle.n_2;

public final class LifecycleObserverWhenMappings {
    private LifecycleObserverWhenMappings() {}

    public static final int[] $SwitchMap$androidx$lifecycle$n_2 = new int[n_2.values().length];

    static {
        $SwitchMap$androidx$lifecycle$n_2[n_2.ON_START.ordinal()] = 1;
        $SwitchMap$androidx$lifecycle$n_2[n_2.ON_RESUME.ordinal()] = 2;
        $SwitchMap$androidx$lifecycle$n_2[n_2.ON_STOP.ordinal()] = 3;
    }
}
