/* Which panel of the app menu is open: renaming, moving into a folder, or the device's settings. */
package app.wallpaper;

public enum PanelType { Rename, Folders, Device }
