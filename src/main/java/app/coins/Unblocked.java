/*
 * Marks a lock under which the home grid still shows (the coin lock).
 */
package app.coins;

public interface Unblocked {
}
