// kotlin.jvm.functions.Function4 under the name the decompiled files use; its member is invoke itself.
package app.functions;

public interface FourArgLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
