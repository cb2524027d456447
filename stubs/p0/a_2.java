/* Stands for ui's ContentCaptureSessionCompat (a session and its view) under its R8 name. */
package p0;

public final class a_2 {
    public final Object session;
    public final android.view.View view;

    public a_2(Object session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
