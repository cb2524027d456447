// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package lang;

public final class KtHelpers extends kbridge.Std {
    private KtHelpers() {
    }
}
