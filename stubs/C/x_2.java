/* Stands for the slot table's object-key marker of movable-content groups (R8 name): e is the marker. */
package C;

public final class x_2 {
    private x_2() {}
    public static final Object e = new Object();
}
