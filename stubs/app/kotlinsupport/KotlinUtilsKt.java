// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.kotlinsupport;

public final class KotlinUtilsKt extends kbridge.Std {
    private KotlinUtilsKt() {
    }
}
