/* A lazy layout item's effect result (kind 5, SwitchingLambda's default case): the item's content is let go from its holder. */
package app.wallpaper;

public final class DisposeCallback implements app.state.DisposeHandle {
    public final int kind;
    public final w.F_2 holder;

    public DisposeCallback(int kind, w.F_2 holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void dispose() {
        holder.c = null;
    }
}
