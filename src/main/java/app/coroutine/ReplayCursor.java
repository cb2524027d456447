/*
 * Per-subscriber slot for a replaying shared flow. Allocation records the index a subscriber
 * starts reading from, and freeing resets it and returns the continuations to resume.
 */
package app.coroutine;

import A3.A_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ReplayCursor extends B3.d_2 {
    public CancellableContinuationImpl continuation;
    public long replayIndex;

    @Override
    public final boolean a(B3.b_2 slotState) {
        A_2 flow = (A_2) slotState;
        // Allocation succeeds only when replayIndex is negative, the value b writes when the slot
        // is freed.
        if (this.replayIndex >= 0) {
            return false;
        }
        // Lowers flow.r to flow.q when r is ahead, before the cursor starts at q.
        if (flow.q < flow.r) {
            flow.r = flow.q;
        }
        this.replayIndex = flow.q;
        return true;
    }

    @Override
    public final Continuation[] b(B3.b_2 slotState) {
        A_2 flow = (A_2) slotState;
        long index = this.replayIndex;
        // Reset before calling v so the slot already reads as free.
        this.replayIndex = -1L;
        this.continuation = null;
        return flow.v(index);
    }
}
