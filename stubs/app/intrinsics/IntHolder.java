// kotlin.jvm.internal.Ref.IntRef under the name the decompiled files use (value is element).
package app.intrinsics;

public final class IntHolder implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
