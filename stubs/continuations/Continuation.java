// kotlin.coroutines.Continuation under the name the decompiled files use.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
