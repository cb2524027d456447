// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.math;

public final class StreamsKt extends kbridge.Std {
    private StreamsKt() {
    }

    public static kotlin.ranges.ClosedFloatingPointRange rateRange() {
        return kotlin.ranges.RangesKt.rangeTo(-60.0f, 60.0f);
    }
}
