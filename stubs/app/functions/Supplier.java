// kotlin.jvm.functions.Function0 under the name the decompiled files use; its member is invoke itself.
package app.functions;

public interface Supplier extends kotlin.jvm.functions.Function0, kotlin.Function, app.functional.Supplier {
}
