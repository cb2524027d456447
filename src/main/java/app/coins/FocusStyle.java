/*
 * How the focused tile is marked; id is what the phone page posts and reads.
 */
package app.coins;

public enum FocusStyle {
    Standard("standard"),
    HighContrast("contrast");

    public final String id;

    FocusStyle(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
