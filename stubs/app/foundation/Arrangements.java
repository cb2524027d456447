/* Stands for foundation-layout's Arrangement under a readable alias name (see s.f_2). */
package app.foundation;

import s.f_2;

public final class Arrangements {
    private Arrangements() {}

    public static final f_2 Top = f_2.b;
}
