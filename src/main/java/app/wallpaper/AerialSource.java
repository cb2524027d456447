/* The live aerial as the ambient layer's source: the clip it is playing. */
package app.wallpaper;

import app.aerial.Clip;

public final class AerialSource implements AmbientSource {
    public final AerialPlayer player;

    public AerialSource(AerialPlayer player) {
        this.player = player;
    }

    @Override
    public String describe() {
        Clip clip = player.playingClip();
        return clip == null ? null : clip.id();
    }
}
