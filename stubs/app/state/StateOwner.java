/*
 * Stands for androidx.compose.runtime.RecomposeScopeOwner (the composition owning restart
 * scopes): invalidating any scope schedules the headless composer to recompose its root.
 */
package app.state;

public class StateOwner {
    public boolean disposed;
    public final Dirty dirty = new Dirty();
    private final headless.HeadlessComposer composer;

    public StateOwner(headless.HeadlessComposer composer) { this.composer = composer; }

    /** Marks the owner as needing work; the composer recomposes from the root. */
    public final class Dirty {
        public void mark() { if (!disposed) composer.invalidateAll(); }
    }

    public ChangeResult invalidate(Object scope, Object value) {
        if (disposed) return ChangeResult.IGNORED;
        composer.invalidateAll();
        return ChangeResult.SCHEDULED;
    }
}
