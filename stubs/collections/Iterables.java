// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package collections;

public final class Iterables extends kbridge.Std {
    private Iterables() {
    }
}
