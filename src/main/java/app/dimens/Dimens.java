/* Fixed sizes in dp: the space kept free at the bottom of the focus outline. */
package app.dimens;

public final class Dimens {
    private Dimens() {}

    public static final float bottomInset = 24f;
}
