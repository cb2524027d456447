// kotlin.jvm.internal.Intrinsics under a readable name: the same members as its R8 name n3.j_2.
package n3;

public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }
}
