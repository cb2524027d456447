/* Stands for androidx.compose.runtime.Anchor (R8 name): a group's position in a slot table. */
package C;

public class z_2 {
    public int location;
    public z_2(int location) { this.location = location; }
}
