// kotlin.Unit under the name the decompiled files use. They keep it in locals of this type, so it is its own one value (kotlin.Unit is final); callers only return it.
package app.core;

public final class UnitValue implements java.io.Serializable {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
