// kotlin.jvm.internal.Ref.BooleanRef under the name the decompiled files use (value is element).
package internal;

public final class Flag implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
