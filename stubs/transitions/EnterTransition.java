/* Stands for androidx.compose.animation.EnterTransition under a readable name; it describes its parts (animations snap). */
package transitions;

public class EnterTransition extends snap.Transition {
    public EnterTransition(String parts) { super(parts); }

    public EnterTransition plus(snap.Transition other) { return new EnterTransition(join(other)); }
}
