/* The scope a film player's position sync runs in. */
package playback;

public interface PlayerScope extends kotlinx.coroutines.CoroutineScope {
}
