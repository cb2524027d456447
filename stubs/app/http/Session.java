// Stands for NanoHTTPD.IHTTPSession as the server sees it: hands on to NanoHTTPD's session.
package app.http;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class Session extends W2.d_2 {
    public final NanoHTTPD.IHTTPSession session;

    public Session(NanoHTTPD.IHTTPSession session) {
        super(session.getParameters());
        this.session = session;
    }

    public NanoHTTPD.Method getMethod() {
        return session.getMethod();
    }

    public Map<String, List<String>> getParameters() {
        return session.getParameters();
    }

    public Map<String, String> getHeaders() {
        return session.getHeaders();
    }

    public String getUri() {
        return session.getUri();
    }

    /** Whether the handler read the request body (a keep-alive connection needs the rest skipped). */
    public boolean bodyRead;

    public InputStream getInputStream() {
        bodyRead = true;
        return session.getInputStream();
    }

    public void parseBody(Map<String, String> files) throws IOException, ResponseException {
        bodyRead = true;
        try {
            session.parseBody(files);
        } catch (NanoHTTPD.ResponseException e) {
            throw new ResponseException(e.getMessage(), e);
        }
    }
}
