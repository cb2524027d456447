// kotlin.jvm.functions.Function0 under the name the decompiled files use; invoke hands on to the files' own member name.
package util.functions;

public interface Function0 extends kotlin.jvm.functions.Function0 {
}
