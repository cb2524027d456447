// kotlin.Unit under the name the decompiled files use. They keep it in locals of this type, so it is its own one value (kotlin.Unit is final); callers only return it.
package base;

public final class Done implements java.io.Serializable {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
