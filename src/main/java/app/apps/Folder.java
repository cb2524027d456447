/* A home folder: id, name and the keys of its apps, in order (see app.collections.Folder). */
package app.apps;

import java.util.List;

public class Folder extends FolderRef {
    public final String name;
    public final List<String> apps;

    public Folder(String id, String name, List<String> apps) {
        super(id);
        this.name = name;
        this.apps = apps;
    }
}
