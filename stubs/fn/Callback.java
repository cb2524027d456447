// kotlin.jvm.functions.Function1 under the name the decompiled files use; its member is invoke itself.
package fn;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
