/* The live TV input as the ambient layer's source: the input's label. */
package app.wallpaper;

public final class LiveSource implements AmbientSource {
    public final LivePlayer player;

    public LiveSource(LivePlayer player) {
        this.player = player;
    }

    @Override
    public String describe() {
        return player.label.getValue();
    }
}
