// kotlin.jvm.functions.Function2 under the name the decompiled files use; its member is invoke itself.
package sorting;

public interface CompareLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
