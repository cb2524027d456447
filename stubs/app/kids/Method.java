// Stands for NanoHTTPD.Method as PhoneWebServer names it (compared with Session.getMethod()).
package app.kids;

import fi.iki.elonen.NanoHTTPD;

public final class Method {
    public static final NanoHTTPD.Method POST = NanoHTTPD.Method.POST;
}
