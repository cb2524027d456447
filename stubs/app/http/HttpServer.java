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
                return HttpServer.this.serve(new Session(session));
            }
        };
        server.setTempFileManagerFactory(TempFiles::new);
    }

    public abstract Response serve(Session session);

    public void start() throws IOException {
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
    }

    public void stop() {
        server.stop();
    }

    public int getListeningPort() {
        return server.getListeningPort();
    }

    public static Response newResponse(Status status, String mimeType, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new Response(status, mimeType, new ByteArrayInputStream(bytes), bytes.length);
    }
}
