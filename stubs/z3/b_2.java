// kotlinx.coroutines.channels.ReceiveChannel under its R8 name.
package z3;

public interface b_2 extends kotlinx.coroutines.channels.ReceiveChannel {
}
