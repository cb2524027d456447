// kotlin.jvm.functions.Function3 under the name the decompiled files use; invoke hands on to the files' own member name.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3 {
}
