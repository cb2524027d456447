/*
 * Marks a status under which the home screen stays usable (the coin lock: coins can be earned).
 */
package app.coins;

public interface NoReward {
}
