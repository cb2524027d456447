// kotlinx.coroutines.flow.StateFlowKt / StateFlowImpl statics under their R8 name.
package A3;

public final class B_2 {
    /** The NONE symbol a fresh StateFlow slot holds. */
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "NONE";
        }
    };

    private B_2() {
    }

    /**
     * Re-entry point of the suspended StateFlow collect loop. That state machine is not in the
     * first commit (app.coroutine keeps only its continuation), so resuming it cannot continue.
     */
    public static Object e(Object flow, Object collector, boolean shared, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("the StateFlow collect loop is not part of this build");
    }
}
