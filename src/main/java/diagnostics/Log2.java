/*
 * The app's own log under the name the self-compiler writes to; hands its lines on to app.log.Log2.
 */
package diagnostics;

public final class Log2 {
    public static void append(String line) {
        app.log.Log2.log(line);
    }
}
