// kotlinx.coroutines.AbstractCoroutine (as the continuation it is) under its R8 name: j is resumeWith.
package x3;

public interface a_2 extends kotlin.coroutines.Continuation<Object> {
    default void j(Object result) {
        resumeWith(result);
    }
}
