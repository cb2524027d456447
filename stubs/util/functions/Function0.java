// kotlin.jvm.functions.Function0 under the name the decompiled files use; its member is invoke itself.
package util.functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
