// kotlinx.coroutines.BuildersKt.runBlocking under the name the decompiled files use.
package app.coroutines;

public final class Coroutines {
    private Coroutines() {
    }

    public static Object blockOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // runBlocking throws InterruptedException; here it becomes CancellationException.
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException(e.toString());
        }
    }
}
