// kotlin.NoWhenBranchMatchedException under the name the decompiled files use.
package X2;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
