/*
 * Holds one pending undo step and performs it when run() is called: kind decides how owner and
 * target are cast and which removal runs. Kinds 0, 6 and 7 unregister a receiver or component
 * callbacks from a Context. Kind 1 passes a LifecycleListener to owner's f. Kinds 2 to 5 detach a
 * transition entry, a child scope or a layer. Kind 8 drops an observer, and any other kind removes
 * an Action from a ListenerRegistry.
 */
package app.wallpaper;

import android.content.Context;

import app.callbacks.ConfigurationWatcher;
import app.callbacks.ResourceWatcher;
import app.functions.Action;
import app.kotlinsupport.KotlinUtilsKt;
import app.registry.ListenerRegistry;
import app.snapshot.ObserverHost;
import app.state.DisposeHandle;
import app.state.DrawScope;
import app.transitions.EntryHolder;
import app.transitions.Layer;
import app.transitions.SharedEntry;
import app.transitions.SharedScope;
import app.transitions.TransitionEntry;
import app.transitions.TransitionHost;

/** Undoes a registration made by an effect; {@code kind} selects what owner and target are. */
public final class CleanupAction implements DisposeHandle {
    /**
     * Any value outside 0 to 8 falls to the default branch, so owner must then be a
     * ListenerRegistry or run() throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    public CleanupAction(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Android's unregisterReceiver throws when the receiver is not registered; the
                // catch hands any such error to KotlinUtilsKt.failure instead of letting it escape
                // run().
                try {
                    ((Context) owner).unregisterReceiver((TimeBroadcastReceiver) target);
                } catch (Throwable e) {
                    KotlinUtilsKt.failure(e);
                }
                break;
            case 1:
                ((androidx.lifecycle.LifecycleRegistry) owner).removeObserver((LifecycleListener) target);
                break;
            case 2: {
                TransitionHost man = (TransitionHost) owner;
                TransitionEntry p = (TransitionEntry) target;
                man.registry.unregister(p);
                break;
            }
            case 3: {
                SharedScope line = (SharedScope) owner;
                SharedScope transaction = (SharedScope) target;
                line.childScopes.remove(transaction);
                break;
            }
            case 4: {
                SharedScope queue = (SharedScope) owner;
                // The entry is read from the holder's state when run() executes, not when the
                // action was made; a null value means nothing is removed.
                SharedEntry t = (SharedEntry) ((EntryHolder) target).state.getValue();
                if (t != null) {
                    Layer layers = t.layer;
                    queue.layers.remove(layers);
                }
                break;
            }
            case 5: {
                SharedScope delegate = (SharedScope) owner;
                Layer list = (Layer) target;
                delegate.layers.remove(list);
                break;
            }
            case 6:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ConfigurationWatcher) target);
                break;
            case 7:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((ResourceWatcher) target);
                break;
            case 8:
                ((ObserverHost) owner).observers.remove(target);
                break;
            default:
                ((ListenerRegistry) owner).listeners.remove((Action) target);
                break;
        }
    }

    /**
     * Always builds a kind 0 action, so run() unregisters target from owner.
     */
    public CleanupAction(DrawScope scope, Context owner, TimeBroadcastReceiver target) {
        kind = 0;
        this.owner = owner;
        this.target = target;
    }
}
