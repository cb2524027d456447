/* Stands for androidx.compose.animation.ExitTransition under a readable name; it describes its parts (animations snap). */
package app.transitions;

public class ExitTransition extends snap.Transition {
    public ExitTransition(String parts) { super(parts); }

    public ExitTransition plus(snap.Transition other) { return new ExitTransition(join(other)); }
}
