// kotlinx.coroutines.flow.FlowCollector (a downstream collector) under its R8 name.
package B3;

public interface s_2 extends kotlinx.coroutines.flow.FlowCollector {
}
