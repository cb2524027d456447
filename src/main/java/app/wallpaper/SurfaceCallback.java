/*
 * Follows a film surface's life for the log: kind 0 is the wallpaper film's surface, kind 1 the
 * screensaver's. The player itself attaches to the surface (SurfaceViewLambda).
 */
package app.wallpaper;

import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    private final String owner;

    public SurfaceCallback(int kind) {
        this.owner = kind == 0 ? "wallpaper" : "screensaver";
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        app.log.Log2.log(owner + " film surface created");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        app.log.Log2.log(owner + " film surface " + width + "x" + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        app.log.Log2.log(owner + " film surface gone");
    }
}
