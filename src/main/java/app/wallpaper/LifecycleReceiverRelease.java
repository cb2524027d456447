/*
 * Releases a broadcast receiver tied to a lifecycle. dispose first passes the observer to the
 * lifecycle owner's f. It then unregisters the receiver from the context only while the shared
 * flag marks it registered, and clears that flag.
 */
package app.wallpaper;

import android.content.Context;
import app.state.DisposableResult;
import internal.Flag;

public final class LifecycleReceiverRelease implements DisposableResult {
    public final androidx.lifecycle.LifecycleRegistry lifecycleOwner;
    public final LifecycleReceiverObserver observer;
    public final kotlin.jvm.internal.Ref.BooleanRef receiverState;
    public final Context context;
    public final StateReceiver receiver;

    public LifecycleReceiverRelease(androidx.lifecycle.LifecycleRegistry lifecycleOwner,
                                LifecycleReceiverObserver observer,
                                kotlin.jvm.internal.Ref.BooleanRef receiverState,
                                Context context,
                                StateReceiver receiver) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.receiverState = receiverState;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final void dispose() {
        lifecycleOwner.removeObserver(observer);
        // Android throws IllegalArgumentException when unregisterReceiver gets a receiver that is
        // not registered. Checking the flag first, and clearing it afterwards, keeps a second
        // dispose from reaching that call.
        if (receiverState.element) {
            context.unregisterReceiver(receiver);
            receiverState.element = false;
        }
    }
}
