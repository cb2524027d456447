// Stands for NanoHTTPD.Response.Status (the codes the server answers with).
package app.http;

import fi.iki.elonen.NanoHTTPD;

public enum Status implements NanoHTTPD.Response.IStatus {
    OK(200, "OK"), BAD_REQUEST(400, "Bad Request"), NOT_FOUND(404, "Not Found"), INTERNAL_ERROR(500, "Internal Server Error");

    public final int code;
    public final String text;

    Status(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public String getDescription() {
        return code + " " + text;
    }

    @Override
    public int getRequestStatus() {
        return code;
    }
}
