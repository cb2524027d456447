/* Stands for androidx.compose.runtime.Composer.Companion (R8 name): a is Composer.Empty. */
package C;

public final class n_2 {
    private n_2() {}
    public static final d0_2 a = (d0_2) headless.HeadlessComposer.EMPTY;
}
