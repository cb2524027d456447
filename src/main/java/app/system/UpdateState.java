/* The update the system dialog shows (the view model's updateState). */
package app.system;

public interface UpdateState {
}
