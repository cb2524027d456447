/* A film kept on the device: its name and file. */
package library;

import java.io.File;

public final class LocalFilm {
    public final String name;
    public final File file;

    public LocalFilm(String name, File file) {
        this.name = name;
        this.file = file;
    }
}
