// media3's BasePlayer under its obfuscated name (an interface over Player, so that one player
// object can carry every alias): d() is the current media item, f() whether it is playing.
package K1;

import androidx.media3.common.Player;

public interface e_2 extends Player {
    default h1.A_2 d() {
        return h1.A_2.of(getCurrentMediaItem());
    }

    default boolean f() {
        return isPlaying();
    }
}
