// An interface of the R8 merged class app.coins.SystemAdapter; it declares the time adjustment that SystemAdapter passes through unchanged.
package ui;

public interface UiHandler {
    long adjustTime(long timeUs);
}
