// kotlin.NoWhenBranchMatchedException under the name the decompiled files use.
package app.core;

public class UnmatchedBranchError extends kotlin.NoWhenBranchMatchedException {
}
