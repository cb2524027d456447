// kotlinx.coroutines.flow.SharedFlowImpl (its slot bookkeeping) under its R8 name.
package A3;

public class A_2 extends B3.b_2 {
    /** replayIndex: the index of the oldest value kept. */
    public long q;
    /** minCollectorIndex. */
    public long r;

    /**
     * updateCollectorIndexLocked: records that the slot at index is gone and returns the
     * emitters to resume. This flow keeps no buffer of suspended emitters, so there are none.
     */
    public kotlin.coroutines.Continuation[] v(long index) {
        if (r == index && r < q) r = q;
        return B3.c_2.a;
    }
}
