// kotlin.jvm.functions.Function0 under the name the decompiled files use; invoke hands on to the files' own member name.
package app.functions;

public interface Supplier extends kotlin.jvm.functions.Function0, X2.c_2 {
}
