/* When a snapping scroll animation stops (SwitchingLambda opcode 9): a answers true for the value scrolled so far. */
package app.wallpaper;

public interface StopCondition {
    Object a(float value);
}
