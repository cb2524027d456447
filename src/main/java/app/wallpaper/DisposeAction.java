/*
 * Tears down one kind of target, chosen by kind. It can clear a static instance slot that still
 * points at the target, cancel every registered handle, release a view registration, drop a
 * session reference, deactivate and drop a subscription, or mark a state as disposed.
 */
package app.wallpaper;

import java.util.concurrent.CopyOnWriteArrayList;
import app.state.DisposableResult;
import app.state.Subscription;
import callbacks.CallbackRegistry;
import cancellation.CancelHandle;
import node.ViewOwner;
import session.DisposalState;
import session.ObserverHost;
import session.SessionHolder;

public final class DisposeAction implements DisposableResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                LiveHolder self = (LiveHolder) target;
                // The identity check leaves the slot alone if a newer holder has replaced this
                // one. Disposing an old holder therefore never erases its successor.
                if (LiveHolder.instance == self) {
                    LiveHolder.instance = null;
                }
                break;
            }
            case 1: {
                FilmHolder self = (FilmHolder) target;
                if (FilmHolder.instance == self) {
                    FilmHolder.instance = null;
                }
                break;
            }
            case 2: {
                CallbackRegistry self = (CallbackRegistry) target;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a handle that changes the
                // list while cancelling causes no ConcurrentModificationException. The list itself
                // is not cleared here.
                for (CancelHandle handle : (CopyOnWriteArrayList<CancelHandle>) self.callbacks) {
                    handle.cancel();
                }
                break;
            }
            case 3: {
                ViewOwner self = (ViewOwner) target;
                self.registration.release();
                break;
            }
            case 4: {
                SessionHolder self = (SessionHolder) target;
                self.session = null;
                break;
            }
            case 5: {
                ObserverHost self = (ObserverHost) target;
                Subscription observe = self.subscription;
                // The subscription is marked inactive before the reference is dropped, so any
                // other holder of it sees it as inactive. A null subscription is simply skipped.
                if (observe != null) {
                    observe.active = false;
                }
                self.subscription = null;
                break;
            }
            default: {
                ((DisposalState) target).disposed = true;
                break;
            }
        }
    }
}
