// kotlinx.coroutines.Job under its R8 name: a is cancel, q is start.
package x3;

public interface d0_2 extends kotlinx.coroutines.Job {
    default void a(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    default boolean q() {
        return start();
    }
}
