// kotlin.Unit under the name the decompiled files use; the field holds the real Unit.
package base;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
