/*
 * Shared size constants: 56 for the icon and 50 for its padding, with spacing set equal to the
 * padding.
 */
package app.wallpaper;

public abstract class FilmDimens {
    public static final float ICON_SIZE = 56;
    public static final float ICON_PADDING = 50;
    public static final float SPACING = ICON_PADDING;
}
