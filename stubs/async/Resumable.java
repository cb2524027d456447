// kotlin.coroutines.Continuation under the name the decompiled files use.
package async;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
