// kotlinx.coroutines.CoroutineScope under the name the decompiled files use.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
