/* Stands for foundation-layout's Arrangement under a readable alias name (see s.f_2). */
package arrange;

import s.f_2;

public final class Spacings {
    private Spacings() {}


    public static f_2 spacedBy(float space) { return f_2.g(space); }
}
