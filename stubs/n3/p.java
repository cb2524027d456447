// kotlin.jvm.internal.Ref.FloatRef under the name the decompiled files use (i is element).
package n3;

public final class p implements java.io.Serializable {
    public float i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
