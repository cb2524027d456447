// kotlin.Unit under the name the decompiled files use. They keep it in locals of this type, so it is its own one value (kotlin.Unit is final); callers only return it.
package core;

public final class Unit implements java.io.Serializable {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
