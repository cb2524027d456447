/* Whether a text is a plain decimal number (digits, one point, an optional sign). */
package app.text;

public final class FloatParsing {
    private FloatParsing() {}

    public static boolean isFloat(String text) {
        return text != null && text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)");
    }
}
