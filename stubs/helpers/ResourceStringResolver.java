// R8 outline helpers under the name the decompiled files use; the bodies are in kbridge.Outline.
package helpers;

public final class ResourceStringResolver extends kbridge.Outline {
    private ResourceStringResolver() {
    }

    public static void drawImage(Object... args) {
        draw(args);
    }

    public static void fillRect(Object... args) {
        draw(args);
    }

    public static void drawImageAt(Object... args) {
        draw(args);
    }
}
