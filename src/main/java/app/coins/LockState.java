/*
 * A lock in force, as the phone page names it (break, day, late, coins).
 */
package app.coins;

public abstract class LockState extends LimitState {
}
