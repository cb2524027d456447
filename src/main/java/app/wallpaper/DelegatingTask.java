/*
 * Routes a two-argument callback to a screen entry point chosen by the kind given at construction.
 * The four untyped fields are cast per branch. Kinds 0 and 1 treat them as one two-argument and
 * three one-argument callbacks for HomeScreen. Any other kind treats them as a ContentType, a
 * U.c_2 value, a PlayerSources and a FilmModel for AerialContent. The view model and the
 * completion callback are passed in every branch.
 */
package app.wallpaper;

import app.home.HomeViewModel;

public final class DelegatingTask implements m3.e_2 {
    public final int mode;
    public final HomeViewModel session;
    /**
     * Their runtime types must match the casts in the branch mode selects, or f throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final m3.a_2 onComplete;

    public DelegatingTask(HomeViewModel session, Object first, Object second, Object third, Object fourth, m3.a_2 onComplete, int line, int kind) {
        this.mode = kind;
        this.session = session;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.onComplete = onComplete;
    }

    @Override
    public Object f(Object arg1, Object arg2) {
        switch (mode) {
            case 0: {
                m3.e_2 homeEvent = (m3.e_2) first;
                m3.c_2 homeWatchedPackages = (m3.c_2) second;
                m3.c_2 homeGoManual = (m3.c_2) third;
                m3.c_2 homeChooseGallery = (m3.c_2) fourth;
                C.u_2 screenComposer = (C.u_2) arg1;
                int i = ((Integer) arg2).intValue();
                int j = C.b_2.B(1);
                app.wallpaper.HomeScreenKt.HomeScreen(session, homeEvent, homeWatchedPackages, homeGoManual, homeChooseGallery, onComplete, screenComposer, j);
                break;
            }
            // This makes the same HomeScreen call as case 0; only the local names differ.
            case 1: {
                m3.e_2 homeInvoke = (m3.e_2) first;
                m3.c_2 useVideo = (m3.c_2) second;
                m3.c_2 useSlideshow = (m3.c_2) third;
                m3.c_2 pickMedia = (m3.c_2) fourth;
                C.u_2 root = (C.u_2) arg1;
                int k = ((Integer) arg2).intValue();
                int m = C.b_2.B(1);
                app.wallpaper.HomeScreenKt.HomeScreen(session, homeInvoke, useVideo, useSlideshow, pickMedia, onComplete, root, m);
                break;
            }
            default: {
                app.home.ContentType type = (app.home.ContentType) first;
                U.c_2 uriPermission = (U.c_2) second;
                app.wallpaper.PlayerSources sources = (app.wallpaper.PlayerSources) third;
                app.wallpaper.FilmModel pickedItem = (app.wallpaper.FilmModel) fourth;
                C.u_2 screenComposer = (C.u_2) arg1;
                int i2 = ((Integer) arg2).intValue();
                // AerialContent receives C.b_2.B(4097) rather than the C.b_2.B(1) used by the
                // HomeScreen branches.
                int j2 = C.b_2.B(4097);
                app.wallpaper.ScreensaverScreensKt.AerialContent(session, type, uriPermission, sources, pickedItem, onComplete, screenComposer, j2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
