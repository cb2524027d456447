// kotlin.jvm.functions.Function2 under the name the decompiled files use; its member is invoke itself.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
