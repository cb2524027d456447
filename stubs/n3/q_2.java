// kotlin.jvm.internal.Ref.IntRef under the name the decompiled files use (i is element).
package n3;

public final class q_2 implements java.io.Serializable {
    public int i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
