/* Stands for androidx.compose.runtime.Anchor under its second R8 name (see C.z_2). */
package C;

public class a_2 extends z_2 {
    public a_2(int location) { super(location); }
}
