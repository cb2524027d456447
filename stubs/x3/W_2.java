// kotlinx.coroutines.GlobalScope under its R8 name: i is the instance.
package x3;

public final class W_2 {
    public static final kotlinx.coroutines.CoroutineScope i = kotlinx.coroutines.GlobalScope.INSTANCE;

    private W_2() {
    }
}
