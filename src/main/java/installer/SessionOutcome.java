/*
 * How an update's install session ended: Done (installed, or not confirmed by the user), or a
 * BlockedOutcome when neither the session nor the system installer could install it.
 */
package installer;

public class SessionOutcome {
    public static final SessionOutcome Done = new SessionOutcome();
}
