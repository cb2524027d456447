/* The selection state when no menu target is known. */
package home;

public final class NoTarget {
    public static final NoTarget INSTANCE = new NoTarget();

    private NoTarget() {}
}
