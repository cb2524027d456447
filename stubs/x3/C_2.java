// kotlinx.coroutines.BuildersKt / CoroutineScopeKt under their R8 name: q is launch$default, e is coroutineScope as
// the Kotlin files call it (the Java files call CoroutineScopeKt.coroutineScope by its name).
package x3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class C_2 {
    private C_2() {
    }

    /** launch$default: bit 1 of defaults leaves the context empty, bit 2 the start mode. */
    public static kotlinx.coroutines.Job q(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** coroutineScope(block) as the Kotlin files call it, without a continuation: runs the block to its end here. */
    public static Object e(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new java.util.concurrent.CancellationException(e.toString());
        }
    }
}
