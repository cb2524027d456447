/* Stands for androidx.compose.runtime.Composer.Companion: empty is Composer.Empty. */
package app.state;

public final class ComposerMarkers {
    private ComposerMarkers() {}
    public static final EmptyMarker empty = ComposerCompanion.Empty;
}
