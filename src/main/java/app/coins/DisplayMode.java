/*
 * How the home screen is drawn for the audience; id is what is saved and looked up by
 * SystemAdapter.findModeById (HighContrast when no id matches).
 */
package app.coins;

import enums.EntryList;

public enum DisplayMode {
    HighContrast("contrast"),
    Standard("standard");

    public static final EntryList<DisplayMode> entries = new EntryList<>(values());
    public final String id;

    DisplayMode(String id) {
        this.id = id;
    }
}
