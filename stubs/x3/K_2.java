// kotlinx.coroutines.Dispatchers under its R8 name: a is the background (IO) dispatcher.
package x3;

public final class K_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getIO();

    private K_2() {
    }
}
