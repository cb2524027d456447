// kotlin.coroutines.Continuation under the name the decompiled files use.
package coroutine;

public interface Resumption extends kotlin.coroutines.Continuation<Object> {
}
