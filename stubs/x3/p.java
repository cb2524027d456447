// kotlinx.coroutines.DisposableHandle under its R8 name (the handle a suspended call keeps).
package x3;

public interface p extends kotlinx.coroutines.DisposableHandle {
}
