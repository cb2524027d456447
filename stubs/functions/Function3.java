// kotlin.jvm.functions.Function3 under the name the decompiled files use; its member is invoke itself.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
