// kotlin.jvm.functions.Function2 under the name the decompiled files use; invoke hands on to the files' own member name.
package app.functional;

public interface SuspendAction extends kotlin.jvm.functions.Function2 {
}
