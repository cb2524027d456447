/* Where an app's picture comes from: the icon library, or the app's own icon. */
package app.apps;

public enum LibrarySource {
    Library, Own
}
