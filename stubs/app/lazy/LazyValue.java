// kotlin.Lazy under the name the decompiled files use.
package app.lazy;

public interface LazyValue extends kotlin.Lazy {
}
