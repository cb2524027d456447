/*
 * Stands for foundation-layout's size, padding and offset modifiers (SizeKt, PaddingKt, OffsetKt)
 * under their R8 names. Nothing is measured or laid out headless, so each hands back the modifier
 * it was given; a, b and c are the real fill elements (height, width, size). The real FillElement
 * class is package-private, so they are compose.layout.FillElement.
 */
package androidx.compose.foundation.layout;

import O.m_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static final compose.layout.FillElement a = new compose.layout.FillElement(FillElement.Companion.height(1f));
    public static final compose.layout.FillElement b = new compose.layout.FillElement(FillElement.Companion.width(1f));
    public static final compose.layout.FillElement c = new compose.layout.FillElement(FillElement.Companion.size(1f));

    /** fillMaxSize(). */
    public static m_2 b() { return m_2.of(c); }
    /** fillMaxWidth() on a modifier. */
    public static m_2 c(Modifier m) { return m_2.of(m).then(b); }
    /** height. */
    public static m_2 d(Modifier m, float height) { return m_2.of(m); }
    /** width. */
    public static m_2 e(Modifier m, float width) { return m_2.of(m); }
    /** offset { }. */
    public static m_2 g(Modifier m, Function1 offset) { return m_2.of(m); }
    /** absoluteOffset(x, y). */
    public static m_2 h(Modifier m, float x, float y) { return m_2.of(m); }
    /** offset(x, y) with defaults. */
    public static m_2 i(Modifier m, float x, float y, int defaults) { return m_2.of(m); }
    /** padding(all). */
    public static m_2 j(Modifier m, float all) { return m_2.of(m); }
    /** padding(horizontal, vertical). */
    public static m_2 k(Modifier m, float horizontal, float vertical) { return m_2.of(m); }
    /** offset(x). */
    public static m_2 l(Modifier m, float x) { return m_2.of(m); }
    /** padding(start, top, end, bottom). */
    public static m_2 m(Modifier m, float start, float top, float end, float bottom) { return m_2.of(m); }
    /** padding(start, top, end, bottom) with defaults. */
    public static m_2 n(Modifier m, float start, float top, float end, float bottom, int defaults) { return m_2.of(m); }
    /** size(width, height). */
    public static m_2 o(Modifier m, float width, float height) { return m_2.of(m); }
    /** size(size). */
    public static m_2 p(Modifier m, float size) { return m_2.of(m); }
    /** size(width, height), also offset(x, y). */
    public static m_2 q(Modifier m, float width, float height) { return m_2.of(m); }
    /** requiredWidth / width. */
    public static m_2 r(Modifier m, float width) { return m_2.of(m); }
    /** heightIn(min, max) with defaults. */
    public static m_2 s(Modifier m, float min, float max, int defaults) { return m_2.of(m); }
}
