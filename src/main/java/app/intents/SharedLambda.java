/*
 * One-argument lambdas shared by the home's composables, chosen by kind. Kind 14 is the page
 * switch's transition (AnimatedPageContent): the new page fades in as the old one fades out.
 */
package app.intents;

import app.animation.ContentTransform;
import app.animation.Fades;
import app.motion.Specs;
import app.theme.Easings;

public final class SharedLambda implements m3.c_2 {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        return new ContentTransform(Fades.fadeIn(Specs.tween(220, 2, Easings.standard), 2),
                Fades.fadeOut(Specs.tween(180, 2, Easings.standard), 2));
    }
}
