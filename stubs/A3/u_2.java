// androidx.compose.ui.graphics.drawscope.DrawTransform under the R8 name the decompiled files use (the name clashes with a flow class there; only the transform is used).
package A3;

public abstract class u_2 {
    /** The draw context this transform belongs to (its size gives the centre pivot). */
    public Object j_3;

    /** translate(left, top). */
    public abstract void x(float left, float top);

    /** scale(scaleX, scaleY, pivot). */
    public abstract void w(float scaleX, float scaleY, long pivot);

    /** The flow side of this R8 name (SharedFlowImpl.collect): a transform that is also a flow collects. */
    public Object collect(Object collector, kotlin.coroutines.Continuation continuation) {
        return ((kotlinx.coroutines.flow.Flow) this).collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
    }
}
