/* Stands for an androidx.compose.animation.core value (R8 name l.Z) that the code only passes on to l.e0_2. */
package l;

public final class Z_2 {
    private Z_2() {}
}
