/*
 * Creates three shared ComposableLambda constants once, when the class initializes, each wrapping
 * a different IconContentLambda content with its own fixed key and a false flag.
 */
package app.wallpaper;

import app.composition.ComposableLambda;

public abstract class TransitionSpecs {
    /**
     * Assigned only in the static block and read-only afterwards, so every caller shares these
     * same instances.
     */
    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;
    public static final ComposableLambda tertiarySpec;

    static {
        IconContentLambda primaryContent = IconContentLambda.primaryContent;
        primarySpec = new ComposableLambda(90477339, false, primaryContent);

        IconContentLambda secondaryContent = IconContentLambda.secondaryContent;
        secondarySpec = new ComposableLambda(586871634, false, secondaryContent);

        IconContentLambda tertiaryContent = IconContentLambda.tertiaryContent;
        tertiarySpec = new ComposableLambda(-884077462, false, tertiaryContent);
    }
}
