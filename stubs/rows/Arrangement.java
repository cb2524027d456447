/* Stands for foundation-layout's Arrangement under a readable alias name (see s.f_2). */
package rows;

import s.f_2;

public final class Arrangement {
    private Arrangement() {}

    public static final f_2 center = f_2.CENTER;

    public static f_2 spacedBy(float space) { return f_2.g(space); }
}
