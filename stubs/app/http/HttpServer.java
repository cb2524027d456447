// Stands for the app's embedded HTTP server base (NanoHTTPD's shape): hands on to an
// org.nanohttpd NanoHTTPD bound to `host` on `port` (set these before constructing).
// Held, not extended, so that NanoHTTPD's nested types do not hide the app.http names.
package app.http;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class HttpServer {
    public static String host = System.getProperty("phone.host", "127.0.0.1");
    public static int port = Integer.getInteger("phone.port", 8080);
    public TempFiles tempFiles;
    public final NanoHTTPD server;

    protected HttpServer() {
        server = new NanoHTTPD(host, port) {
            @Override
            public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
                Session s = new Session(session);
                Response response = HttpServer.this.serve(s);
                if (!s.bodyRead) skipBody(session);
                return response;
            }
        };
        server.setTempFileManagerFactory(TempFiles::new);
    }

    public abstract Response serve(Session session);

    /** Skips a request body that the handler left unread, so the next request on the connection parses. */
    static void skipBody(NanoHTTPD.IHTTPSession session) {
        String length = session.getHeaders().get("content-length");
        if (length == null) return;
        try {
            long left = Long.parseLong(length.trim());
            while (left > 0) {
                long n = session.getInputStream().skip(left);
                if (n <= 0) break;
                left -= n;
            }
        } catch (NumberFormatException | IOException e) {
            // an unreadable body: the connection ends with this response
        }
    }

    public void start() throws IOException {
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
    }

    public void stop() {
        server.stop();
    }

    public int getListeningPort() {
        return server.getListeningPort();
    }

    public static Response newResponse(NanoHTTPD.Response.Status status, String mimeType, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
}
