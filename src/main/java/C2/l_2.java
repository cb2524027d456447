/* The app's log under its R8 name (see app.log.Log2). */
package C2;

public final class l_2 {
    private l_2() {}

    public static void d(String message) {
        app.log.Log2.log(message);
    }
}
