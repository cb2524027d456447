// kotlin.jvm.internal.Ref.BooleanRef under the name the decompiled files use (i is element).
package n3;

public final class o_2 implements java.io.Serializable {
    public boolean i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
