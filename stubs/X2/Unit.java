// kotlin.Unit under the name the decompiled files use; the field holds the real Unit.
package X2;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
