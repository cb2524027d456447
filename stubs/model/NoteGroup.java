// A group of the notes panel under the name the panel casts to: a release's notes (app.update.ReleaseNotes), its title the
// version and its lines the changes.
package model;

import app.update.ReleaseNotes;

import java.util.List;

public class NoteGroup extends ReleaseNotes {
    public NoteGroup(String version, List<String> changes) {
        super(version, changes);
    }

    public String getTitle() {
        return version;
    }

    public Object getLines() {
        return changes;
    }
}
