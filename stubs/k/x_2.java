/*
 * Stands for androidx.compose.animation.AnimatedVisibilityScope (R8 name k.x), and is the scope
 * that the AnimatedVisibility and AnimatedContent stand-ins hand to their content: every readable
 * scope alias at once. Animations snap, so it only says whether the content is shown.
 */
package k;

public final class x_2 implements app.animation.AnimatedScope, app.animation.AnimatedVisibilityScope,
        app.animation.ContentScope, transition.AnimatedContentScope {
    public final Object targetState;

    public x_2(Object targetState) { this.targetState = targetState; }
}
