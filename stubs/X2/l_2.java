// kotlin.Lazy under its R8 name.
package X2;

public interface l_2 extends kotlin.Lazy {
}
