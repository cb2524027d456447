/* The screensaver's status line, as the screensaver view model gives it. */
package core;

public interface Status {
}
