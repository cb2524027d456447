/*
 * A receiver that keeps a clock's time up to date, as the lifecycle observer of the clock
 * (LifecycleReceiverObserver) registers it; TimeBroadcastReceiver is the one the time effect
 * (EffectLambda kind 2) makes.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;

public abstract class ClockReceiver extends BroadcastReceiver {
}
