/* How the screensaver's cover picture shows: a function giving its current alpha. */
package ui.animation;

public interface CoverSpec extends kotlin.jvm.functions.Function0, motion.Animated {
}
