// kotlinx.coroutines.channels.Channel under its R8 name.
package z3;

public interface c_2 extends kotlinx.coroutines.channels.Channel {
}
