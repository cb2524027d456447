// kotlin.jvm.functions.Function1 under the name the decompiled files use; its member is invoke itself.
package app.function;

public interface Action extends kotlin.jvm.functions.Function1<Object, Object> {
}
