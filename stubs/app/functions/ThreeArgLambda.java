// kotlin.jvm.functions.Function3 under the name the decompiled files use; its member is invoke itself.
package app.functions;

public interface ThreeArgLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
