/*
 * Slot holding one subscriber's state in an AtomicReference: null means free, and allocation
 * stores A3.B_2.b.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionCounter extends B3.d_2 {
    public final AtomicReference subscribers = new AtomicReference(null);

    @Override
    public final boolean a(B3.b_2 slotState) {
        // Allocation fails when the slot already holds a non-null value.
        if (this.subscribers.get() != null) {
            return false;
        }
        this.subscribers.set(A3.B_2.b);
        return true;
    }

    @Override
    public final Continuation[] b(B3.b_2 slotState) {
        // Clears the slot and returns the shared B3.c_2.a array.
        this.subscribers.set(null);
        return B3.c_2.a;
    }
}
