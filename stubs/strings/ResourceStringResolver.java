// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package strings;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static String concat(String a, Object b) {
        return kbridge.Outline.concat(a, b);
    }
}
