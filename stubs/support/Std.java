// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package support;

public final class Std extends kbridge.Std {
    private Std() {
    }
}
