// kotlinx.coroutines.CoroutineScope under the name the decompiled files use.
package app.async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {}
