/* Stands for androidx.compose.animation.EnterTransition under a readable name; it describes its parts (animations snap). */
package app.animation;

public class EnterAnimation extends snap.Transition {
    public EnterAnimation(String parts) { super(parts); }

    public EnterAnimation plus(snap.Transition other) { return new EnterAnimation(join(other)); }
}
