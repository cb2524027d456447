// A listener interface of the R8 merged class app.coins.SystemAdapter; only the member it overrides.
package core;

public interface Component {
    void onSignal(events.Signal signal);
}
