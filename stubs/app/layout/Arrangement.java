/* Stands for foundation-layout's Arrangement under a readable alias name (see s.f_2). */
package app.layout;

import s.f_2;

public final class Arrangement {
    private Arrangement() {}

    public static final f_2 Start = f_2.a;
    public static final f_2 Top = f_2.b;

    public static f_2 spacedBy(float space) { return f_2.g(space); }
}
