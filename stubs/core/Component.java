// An interface of the R8 merged class app.coins.SystemAdapter (one object standing in for several small library singletons); it declares the members of that class which no other of its interface names declares.
package core;

public interface Component {
    void onSignal(events.Signal signal);

    void begin();

    void end();
}
