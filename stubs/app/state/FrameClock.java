/* Stands for androidx.compose.runtime.MonotonicFrameClock; the headless composer's clock is one. */
package app.state;

public interface FrameClock extends androidx.compose.runtime.MonotonicFrameClock {}
