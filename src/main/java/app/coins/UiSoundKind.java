/*
 * Which sounds the remote's moves make; key is saved under "ui_sounds_kind" in "settings".
 */
package app.coins;

public enum UiSoundKind {
    System("system"),
    Aerial("aerial"),
    Off("off");

    public final String key;

    UiSoundKind(String key) {
        this.key = key;
    }
}
