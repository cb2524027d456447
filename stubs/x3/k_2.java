// kotlinx.coroutines.CancellableContinuationImpl under its R8 name.
package x3;

public class k_2 extends kotlinx.coroutines.CancellableContinuationImpl {
    public k_2(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
