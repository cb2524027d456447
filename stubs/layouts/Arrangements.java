/* Stands for foundation-layout's Arrangement under a readable alias name (see s.f_2). */
package layouts;

import s.f_2;

public final class Arrangements {
    private Arrangements() {}

    public static final f_2 top = f_2.b;
    public static final f_2 start = f_2.a;
    public static final f_2 START = f_2.a;

    public static f_2 spacedBy(float space) { return f_2.g(space); }
}
