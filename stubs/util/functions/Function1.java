// kotlin.jvm.functions.Function1 under the name the decompiled files use; invoke hands on to the files' own member name.
package util.functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
