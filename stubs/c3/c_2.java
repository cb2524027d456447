// kotlin.coroutines.Continuation under the name the decompiled files use.
package c3;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
