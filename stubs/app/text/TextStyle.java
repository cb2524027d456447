/* Stands for androidx.compose.ui.text.TextStyle under a readable name; every style is a w0.J_2. */
package app.text;

public interface TextStyle {
    static TextStyle of(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow,
                     int textAlign, int mask) {
        return w0.J_2.a(style, color, fontSize, fontWeight, letterSpacing, shadow, textAlign, mask);
    }
    static TextStyle copyWith(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, Object shadow,
                     int textAlign, int mask) {
        return w0.J_2.a(style, color, fontSize, fontWeight, letterSpacing, shadow, textAlign, mask);
    }
}
