// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package util.intrinsics;

public final class Intrinsics extends kbridge.Std {
    private Intrinsics() {
    }
}
