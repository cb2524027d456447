/*
 * What the enter and exit transition aliases hold: animations snap, so a transition is only the
 * description of its parts (fade, scale, slide, shrink), joined by plus.
 */
package snap;

public class Transition {
    public final String parts;

    public Transition(String parts) { this.parts = parts; }

    protected String join(Transition other) { return other == null ? parts : parts + " + " + other.parts; }

    @Override public String toString() { return parts; }
}
