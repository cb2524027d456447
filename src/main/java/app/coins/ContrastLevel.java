/*
 * How strongly the focused tile stands out; HighContrast follows the high-contrast focus style.
 */
package app.coins;

public enum ContrastLevel {
    Standard,
    HighContrast
}
