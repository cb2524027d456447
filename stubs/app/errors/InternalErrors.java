// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.errors;

public final class InternalErrors extends kbridge.Std {
    private InternalErrors() {
    }
}
