// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package util.text;

public final class StringsKt extends kbridge.Std {
    private StringsKt() {
    }
}
