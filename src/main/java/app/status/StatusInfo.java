/* What the home's status row shows (the view model's statusState). */
package app.status;

public interface StatusInfo {
}
