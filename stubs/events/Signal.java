// An event type that app.coins.SystemAdapter receives in onSignal (R8 merged class).
package events;

public interface Signal {
}
