// kotlin.Unit under the name the decompiled files use. They keep it in locals of this type, so it is its own one value (kotlin.Unit is final); callers only return it.
package X2;

public final class o_2 implements java.io.Serializable {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
