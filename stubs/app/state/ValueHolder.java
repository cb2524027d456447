// kotlin.jvm.internal.Ref.ObjectRef (a captured, mutable value) under the name the decompiled files use.
package app.state;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
