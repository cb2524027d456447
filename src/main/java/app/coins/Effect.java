/*
 * How many of the home screen's visual effects run (ConfigReceiver's "effects" extra).
 */
package app.coins;

import java.util.Arrays;
import java.util.List;

public enum Effect {
    Full("full"),
    Reduced("reduced"),
    Off("off");

    public static final List<Effect> entries = Arrays.asList(values());
    public final String key;

    Effect(String key) {
        this.key = key;
    }
}
