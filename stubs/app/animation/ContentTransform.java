/* Stands for androidx.compose.animation.ContentTransform: the enter and exit of an AnimatedContent change. */
package app.animation;

public final class ContentTransform {
    public final snap.Transition targetContentEnter, initialContentExit;

    public ContentTransform(snap.Transition targetContentEnter, snap.Transition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
