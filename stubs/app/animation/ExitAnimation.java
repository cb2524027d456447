/* Stands for androidx.compose.animation.ExitTransition under a readable name; it describes its parts (animations snap). */
package app.animation;

public class ExitAnimation extends snap.Transition {
    public ExitAnimation(String parts) { super(parts); }

    public ExitAnimation plus(snap.Transition other) { return new ExitAnimation(join(other)); }
}
