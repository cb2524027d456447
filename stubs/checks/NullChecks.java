// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package checks;

public final class NullChecks extends kbridge.Std {
    private NullChecks() {
    }
}
