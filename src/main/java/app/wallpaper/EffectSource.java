/* Where SwitchingLambda opcode 5's effect listens (a source of events); ListenerDisposable keeps it. */
package app.wallpaper;

public interface EffectSource {
}
