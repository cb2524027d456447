// kotlin.jvm.functions.Function4 under the name the decompiled files use; invoke hands on to the files' own member name.
package functions;

public interface FourArgLambda extends kotlin.jvm.functions.Function4 {
}
