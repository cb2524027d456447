// kotlin.jvm.functions.Function3 under the name the decompiled files use; invoke hands on to the files' own member name.
package app.function;

public interface ThreeArgLambda extends kotlin.jvm.functions.Function3 {
}
