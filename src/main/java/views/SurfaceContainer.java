/* The view a film plays in: a frame holding one SurfaceView that fills it. */
package views;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SurfaceContainer extends FrameLayout {
    private final SurfaceView surface;

    public SurfaceContainer(Context context) {
        super(context);
        surface = new SurfaceView(context);
        addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SurfaceView getSurface() {
        return surface;
    }
}
