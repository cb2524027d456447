/* A screensaver overlay: the Prompt card. */
package viewmodel;

public final class PromptOverlay implements app.home.ContentType {
    public static final PromptOverlay INSTANCE = new PromptOverlay();

    private PromptOverlay() {}
}
