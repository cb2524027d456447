// kotlin.math.MathKt under the name the decompiled files use.
package math;

public final class MathHelpers extends kbridge.Std {
    private MathHelpers() {
    }
}
