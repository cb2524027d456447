// Stands for NanoHTTPD.Response with a public constructor.
package app.http;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;

public class Response extends NanoHTTPD.Response {
    public Response(NanoHTTPD.Response.Status status, String mimeType, InputStream data, long totalBytes) {
        super(status, mimeType, data, totalBytes);
    }
}
