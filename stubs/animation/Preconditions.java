// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package animation;

public final class Preconditions extends kbridge.Std {
    private Preconditions() {
    }
}
