/* Stands for foundation's LazyGridState under its R8 name: d = scroll position, m = item animator,
 * j = remeasurement (the same parts as the lazy list's, see u.s_2). */
package v;

import u.s_2.Animator;
import u.s_2.Position;
import u.s_2.Remeasurement;

public class s_2 {
    public final Position d = new Position();
    public final Animator m = new Animator();
    public Remeasurement j;
}
