/* The selection state when a menu target is known: the target's key. */
package home;

public final class TargetSelection {
    public final String key;

    public TargetSelection(String key) {
        this.key = key;
    }
}
