/* The colour theme choices of the theme option rows. */
package display;

public enum ThemeKind {
    Dark, Light, Auto
}
