// kotlin.Function (base interface of all lambdas) under its R8 name.
package X2;

public interface c_2 extends kotlin.Function {
}
