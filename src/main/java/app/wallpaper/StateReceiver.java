/* The clock receiver as its release (LifecycleReceiverRelease) names it. */
package app.wallpaper;

public abstract class StateReceiver extends ClockReceiver {
}
