// kotlin.jvm.internal.Ref.ObjectRef under the name the decompiled files use (j is element).
package n3;

public final class s_2 implements java.io.Serializable {
    public Object j;

    @Override
    public String toString() {
        return String.valueOf(j);
    }
}
