/* Stands for androidx.compose.ui.unit.Velocity boxed: packed = x and y float bits. */
package geometry;

public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) { this.packed = packed; }
}
