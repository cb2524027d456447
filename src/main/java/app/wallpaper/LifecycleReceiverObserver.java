/*
 * Lifecycle observer that pairs registering and unregistering a clock broadcast receiver with
 * lifecycle events, using a shared flag. The event is mapped through a generated switch table.
 * Case 1 registers the receiver with the filter, sets the flag and stamps the current time. Case 2
 * only stamps the time. Case 3 unregisters the receiver only while the flag is set, and unmapped
 * events do nothing.
 */
package app.wallpaper;

import android.content.Context;
import android.content.IntentFilter;

import java.time.LocalDateTime;

// Registers the receiver and refreshes the time on lifecycle events; unregisters it again later.
public final class LifecycleReceiverObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final Context context;
    public final ClockReceiver receiver;
    public final IntentFilter filter;
    public final kotlin.jvm.internal.Ref.BooleanRef registered;
    public final C.h0_2 lastEvent;

    public LifecycleReceiverObserver(Context context, ClockReceiver r, IntentFilter intentFilter, kotlin.jvm.internal.Ref.BooleanRef p3, C.h0_2 mutableState) {
        this.context = context;
        this.receiver = r;
        this.filter = intentFilter;
        this.registered = p3;
        this.lastEvent = mutableState;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner p0, androidx.lifecycle.Lifecycle.Event p1) {
        int mapped = LifecycleObserverWhenMappings.$SwitchMap$androidx$lifecycle$Lifecycle$Event[p1.ordinal()];

        Context context = this.context;

        ClockReceiver receiver = this.receiver;

        kotlin.jvm.internal.Ref.BooleanRef dirty = this.registered;

        C.h0_2 lastEvent = this.lastEvent;

        switch (mapped) {
            case 1: {
                androidx.core.content.ContextCompat.registerReceiver(context, receiver, this.filter, 4);
                // The flag is set right after registering, so that case 3 knows an unregister is
                // due.
                dirty.element = true;
                lastEvent.setValue(LocalDateTime.now());
                return;
            }
            case 2:
                lastEvent.setValue(LocalDateTime.now());
                return;
            case 3:
                // Checking the flag prevents unregistering a receiver that is not registered,
                // which Android rejects with an exception. Clearing the flag afterwards lets a
                // later case 1 register again.
                if (dirty.element) {
                    context.unregisterReceiver(receiver);
                    dirty.element = false;
                }
                break;
            default:
                break;
        }
    }
}
