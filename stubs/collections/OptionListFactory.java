// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package collections;

public final class OptionListFactory extends kbridge.Std {
    private OptionListFactory() {
    }
}
