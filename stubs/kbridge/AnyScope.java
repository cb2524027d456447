// Every name the decompiled files give kotlinx.coroutines.CoroutineScope at once.
package kbridge;

public interface AnyScope extends app.tasks.TaskScope, kotlinx.coroutines.CoroutineScope, scope.TaskScope {
}
