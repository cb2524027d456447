/*
 * A receiver that keeps a clock's time up to date, as the lifecycle observer of the clock
 * (LifecycleReceiverObserver) registers it; StateLambda is the one the screens make.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;

public abstract class ClockReceiver extends BroadcastReceiver {
}
