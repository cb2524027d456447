// kotlin.coroutines.Continuation under the name the decompiled files use.
package app.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
