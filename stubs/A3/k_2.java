// kotlinx.coroutines.flow.FlowCollector under its R8 name.
package A3;

public interface k_2 extends kotlinx.coroutines.flow.FlowCollector {
}
