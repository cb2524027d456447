/* Stands for androidx.compose.foundation.gestures.ScrollScope (R8 name): what a scroll runs in. */
package n;

public interface y_2 {
}
