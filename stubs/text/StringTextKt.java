// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package text;

public final class StringTextKt extends kbridge.Std {
    private StringTextKt() {
    }
}
