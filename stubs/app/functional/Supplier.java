// kotlin.jvm.functions.Function0 under the name the decompiled files use; its member is invoke itself.
package app.functional;

public interface Supplier extends kotlin.jvm.functions.Function0 {
}
