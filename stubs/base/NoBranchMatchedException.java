// kotlin.NoWhenBranchMatchedException under the name the decompiled files use.
package base;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
