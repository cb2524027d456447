// kotlin stdlib top-level functions under the facade name the decompiled files use; the bodies are in kbridge.Std.
package app.collections;

public final class ListOps extends kbridge.Std {
    private ListOps() {
    }
}
