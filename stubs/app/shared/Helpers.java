// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.shared;

public final class Helpers extends kbridge.Std {
    private Helpers() {
    }
}
