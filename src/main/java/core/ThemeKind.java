/* How this app stands on the device: the default home (Default) or an ordinary app (Other). */
package core;

public enum ThemeKind {
    Default, Other
}
