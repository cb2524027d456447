// kotlinx.coroutines.CoroutineScope under the name the decompiled files use.
package app.tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {}
