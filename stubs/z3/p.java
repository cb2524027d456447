// kotlinx.coroutines.channels.ProducerScope under its R8 name.
package z3;

public interface p extends kotlinx.coroutines.channels.ProducerScope {
}
