// Stands for NanoHTTPD.DefaultTempFileManager (upload parts in java.io.tmpdir, cleared per request).
package app.http;

import fi.iki.elonen.NanoHTTPD;

public class TempFiles extends NanoHTTPD.DefaultTempFileManager {
}
