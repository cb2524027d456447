// kotlinx.coroutines.flow.StateFlow under its R8 name.
package A3;

public interface x_2 extends kotlinx.coroutines.flow.StateFlow {
}
