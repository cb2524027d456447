// kotlinx.coroutines.channels.SendChannel under its R8 name: s is trySend.
package z3;

public interface q_2 extends kotlinx.coroutines.channels.SendChannel {
    /** trySend. */
    default Object s(Object element) {
        return kbridge.Channels.trySend(this, element);
    }
}
