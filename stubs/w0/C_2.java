/*
 * Stands for androidx.compose.ui.text.SpanStyle (R8 name w0.C): the decompiled constructor with the
 * colour, font size, weight, style, synthesis, family, feature settings, letter spacing, baseline
 * shift, geometric transform, locale list, background, decoration and shadow, and a default mask.
 */
package w0;

public final class C_2 {
    public final long color, fontSize, letterSpacing, background;
    public final Object fontWeight, fontStyle, fontSynthesis, fontFamily, baselineShift, textGeometricTransform,
            localeList, textDecoration, shadow;
    public final String fontFeatureSettings;

    public C_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
               String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
               Object localeList, long background, Object textDecoration, Object shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
