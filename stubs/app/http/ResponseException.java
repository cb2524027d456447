// Stands for NanoHTTPD.ResponseException (final there), thrown by Session.parseBody.
package app.http;

public class ResponseException extends Exception {
    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
