/* A value the screensaver animates. */
package motion;

public interface Animated {
}
