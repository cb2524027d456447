// kotlinx.coroutines.CoroutineScope under the name the decompiled files use.
package x3;

public interface A_2 extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext i() {
        return getCoroutineContext();
    }
}
