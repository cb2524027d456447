/* Stands for a movable-content reference stored in a group (R8 name): i is its anchor. */
package C;

public class q_2 {
    public final z_2 i;
    public q_2(z_2 anchor) { i = anchor; }
}
