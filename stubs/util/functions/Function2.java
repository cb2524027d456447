// kotlin.jvm.functions.Function2 under the name the decompiled files use; invoke hands on to the files' own member name.
package util.functions;

public interface Function2 extends kotlin.jvm.functions.Function2 {
}
