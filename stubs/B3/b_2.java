// kotlinx.coroutines.flow.internal.AbstractSharedFlow under its R8 name (the owner of collector slots).
package B3;

public abstract class b_2 {
}
