// An interface of the R8 merged class app.coins.SystemAdapter whose members the other names declare.
package ui;

public interface UiHandler {
}
