/* Whether aerial films run in the player, under the name flags uses (see app.base.AppFlags). */
package flags;

import androidx.compose.runtime.MutableState;

public final class Flags {
    private Flags() {}

    public static final MutableState<Boolean> runAerialInPlayer = app.base.AppFlags.runAerialInPlayer;
}
