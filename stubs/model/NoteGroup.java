// A group of the notes panel (its library class is not revealed by the files): a title and its lines.
package model;

import java.util.List;

public class NoteGroup {
    public final String title;
    public final List<String> lines;

    public NoteGroup(String title, List<String> lines) {
        this.title = title;
        this.lines = lines;
    }
}
