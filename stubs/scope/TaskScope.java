// kotlinx.coroutines.CoroutineScope under the name the decompiled files use.
package scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {}
