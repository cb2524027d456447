// kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot under its R8 name.
package B3;

public abstract class d_2 {
    /** allocateLocked. */
    public abstract boolean a(b_2 flow);

    /** freeLocked: the continuations to resume. */
    public abstract kotlin.coroutines.Continuation[] b(b_2 flow);
}
