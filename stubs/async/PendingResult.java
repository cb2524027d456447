// kotlinx.coroutines.CompletableDeferred under the name the decompiled files use.
package async;

public interface PendingResult extends kotlinx.coroutines.CompletableDeferred {
}
