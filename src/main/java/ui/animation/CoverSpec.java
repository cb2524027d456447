/* How the screensaver's cover picture fills the screen. */
package ui.animation;

public interface CoverSpec {
}
