/* The PIN pad: the digit a key starts from. */
package app.wallpaper;

public final class PinPadKt {
    private PinPadKt() {}

    public static final int defaultValue = 0;
}
