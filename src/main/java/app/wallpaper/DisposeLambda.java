/*
 * DisposableEffect results of EffectLambda: kind 0 lets the film go (the holder's film is cleared);
 * kind 1 unregisters a saveable state entry (first is the holder, second its key), so the key can
 * be used again.
 */
package app.wallpaper;

public final class DisposeLambda implements app.state.DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((FilmHolder) first).setCurrent(null);
        } else {
            ((L.c_2) first).j.map.remove(second);
        }
    }
}
