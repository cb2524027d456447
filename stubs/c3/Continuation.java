// kotlin.coroutines.Continuation under the name the decompiled files use.
package c3;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
