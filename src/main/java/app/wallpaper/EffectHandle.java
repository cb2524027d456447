/* The listener SwitchingLambda opcode 5 registered on its EffectSource; ListenerDisposable keeps it. */
package app.wallpaper;

public interface EffectHandle {
}
