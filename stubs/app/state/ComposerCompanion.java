/* Stands for androidx.compose.runtime.Composer.Companion: Empty under the names the files use. */
package app.state;

public final class ComposerCompanion {
    private ComposerCompanion() {}
    public static final EmptyMarker Empty = (EmptyMarker) headless.HeadlessComposer.EMPTY;
    public static final EmptyMarker EMPTY = Empty;
    public static final EmptyMarker empty = Empty;
}
