/*
 * Who the restricted mode is for: kids (coins and time limits) or elders (a simple home). key is
 * what RestrictionStore saves under "kind", id what the phone page and SystemAdapter read.
 */
package app.coins;

import enums.EntryList;

public enum UserMode {
    Kids("kids"),
    Elders("elders");

    public static final EntryList<UserMode> entries = new EntryList<>(values());
    public static final UserModeParser Companion = new UserModeParser();
    public final String key;
    public final String id;

    UserMode(String key) {
        this.key = key;
        this.id = key;
    }

    public String getId() {
        return id;
    }
}
