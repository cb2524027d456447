/*
 * Holds a version string with its list of changes as a value type. equals, hashCode and toString
 * all use both fields, and the hash is 31 times the version hash plus the changes hash. The list
 * is stored as passed, not copied, so changes to it later alter equality and the hash.
 */
package app.update;

import java.util.List;

public class ReleaseNotes {
    public final String version;
    public final Object changes;

    public ReleaseNotes(String version, List changes) {
        this.version = version;
        this.changes = changes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseNotes)) {
            return false;
        }
        ReleaseNotes releaseNotes = (ReleaseNotes) obj;
        return this.version.equals(releaseNotes.version) && this.changes.equals(releaseNotes.changes);
    }

    public final int hashCode() {
        return this.changes.hashCode() + (this.version.hashCode() * 31);
    }

    public final String toString() {
        return "ReleaseNotes(version=" + this.version + ", changes=" + this.changes + ")";
    }
}
