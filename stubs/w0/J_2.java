/*
 * Stands for androidx.compose.ui.text.TextStyle (R8 name w0.J). The real class is built and copied
 * only through mangled Kotlin members, so this keeps the properties the code sets: colour (packed
 * Color), font size and letter spacing (packed TextUnit), font weight, shadow and text align.
 * It is every readable TextStyle alias at once; a is the decompiled copy(...) with a default mask
 * whose bits follow the copy parameters (0 colour, 1 font size, 2 weight, 7 letter spacing,
 * 13 shadow, 15 text align): a set bit keeps the base style's value.
 */
package w0;

public final class J_2 implements app.text.TextStyle, app.text.TextStyleSpec, app.textstyle.TextStyling,
        app.typography.TextStyle, text.TextAppearance, text.TextStyle, ui.text.TextStyle {
    public static final J_2 Default = new J_2(0L, 0L, null, 0L, null, 0);

    public final long color, fontSize, letterSpacing;
    public final Object fontWeight, shadow;
    public final int textAlign;

    public J_2(long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow, int textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.textAlign = textAlign;
    }

    /** The span part of the style (read as spanStyle.fontSize): this style, which holds the font size. */
    public J_2 getSpanStyle() {
        return this;
    }

    public static J_2 a(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow,
                        int textAlign, int mask) {
        J_2 s = style instanceof J_2 ? (J_2) style : Default;
        return new J_2((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight, (mask & 0x80) != 0 ? s.letterSpacing : letterSpacing,
                (mask & 0x2000) != 0 ? s.shadow : shadow, (mask & 0x8000) != 0 ? s.textAlign : textAlign);
    }

    @Override public String toString() {
        return "TextStyle(color=" + Long.toHexString(color) + ", weight=" + fontWeight + ", align=" + textAlign + ")";
    }
}
