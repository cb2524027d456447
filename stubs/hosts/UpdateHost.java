// Stands for the app's update host: a local replacement on this machine that serves the files of
// a release folder (version.json and the APK it names) over HTTP, on NanoHTTPD. Point the app at
// it with the "base_url" update preference or the system property update.base
// (http://127.0.0.1:<port>).
package hosts;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class UpdateHost extends NanoHTTPD {
    public final File dir;

    public UpdateHost(int port, File dir) {
        super("127.0.0.1", port);
        this.dir = dir;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String name = session.getUri().replaceFirst("^/+", "");
        File file = new File(dir, name);
        if (name.isEmpty() || name.contains("/") || !file.isFile()) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
        }
        try {
            String type = name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive";
            return newFixedLengthResponse(Response.Status.OK, type, new FileInputStream(file), file.length());
        } catch (IOException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }
}
