/* Stands for androidx.compose.runtime.Composer.Companion: empty is Composer.Empty. */
package runtime;

public final class ComposerConstants {
    private ComposerConstants() {}
    public static final EmptySlot empty = (EmptySlot) headless.HeadlessComposer.EMPTY;
}
