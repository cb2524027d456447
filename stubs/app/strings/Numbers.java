// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.strings;

public final class Numbers extends kbridge.Std {
    private Numbers() {
    }
}
