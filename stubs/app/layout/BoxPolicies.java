/* Stands for foundation-layout's Box/Row/Column measure policies under a readable alias name (see s.j_2, s.B_2, s.o_2). */
package app.layout;

import k0.B_2;

public final class BoxPolicies {
    private BoxPolicies() {}

    public static B_2 boxPolicy(Object alignment) { return s.j_2.d(alignment); }
}
