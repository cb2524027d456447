// kotlin.Unit under the name the decompiled files use; the field holds the real Unit.
package X2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
