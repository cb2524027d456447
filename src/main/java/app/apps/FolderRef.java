/* What a folder tile points at: the folder's id. */
package app.apps;

public class FolderRef {
    public final String id;

    public FolderRef(String id) {
        this.id = id;
    }
}
