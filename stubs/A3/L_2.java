// kotlinx.coroutines.flow.Flow (the sharing StateFlow) under its R8 name.
package A3;

public interface L_2 extends kotlinx.coroutines.flow.Flow {
}
