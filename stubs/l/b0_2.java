/* Stands for an androidx.compose.animation.core value (R8 name l.b0) that the code only passes on to l.e0_2. */
package l;

public final class b0_2 {
    private b0_2() {}
}
