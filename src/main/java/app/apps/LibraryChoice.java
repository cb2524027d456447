/* One picture the icon library offers for an app: its id (file name), author, app and path. */
package app.apps;

public final class LibraryChoice {
    public final String id;
    public final String authorKey;
    public final String pkg;
    public final String path;

    public LibraryChoice(String id, String authorKey, String pkg, String path) {
        this.id = id;
        this.authorKey = authorKey;
        this.pkg = pkg;
        this.path = path;
    }
}
