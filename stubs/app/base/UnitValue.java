// kotlin.Unit under the name the decompiled files use; the field holds the real Unit.
package app.base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
