/* Stands for androidx.compose.runtime.Composer.Companion: EMPTY is Composer.Empty. */
package runtime;

public final class Composers {
    private Composers() {}
    public static final EmptySlot EMPTY = (EmptySlot) headless.HeadlessComposer.EMPTY;
}
