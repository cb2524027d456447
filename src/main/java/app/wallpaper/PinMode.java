/* What the PIN pad is asked for: to unlock with the stored PIN, or to create one. */
package app.wallpaper;

public enum PinMode { Unlock, Create }
