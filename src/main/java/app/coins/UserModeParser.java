/*
 * UserMode's companion: parse reads a saved or posted key, Kids when it names no mode.
 */
package app.coins;

public final class UserModeParser {
    public static UserMode parse(String key) {
        for (UserMode mode : UserMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return UserMode.Kids;
    }
}
