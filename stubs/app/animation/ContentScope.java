/* Stands for androidx.compose.animation's AnimatedVisibility / AnimatedContent scopes under a readable name; every scope is a k.x_2. */
package app.animation;

public interface ContentScope {
}
