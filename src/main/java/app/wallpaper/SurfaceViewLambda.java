/*
 * Creates and releases player surfaces, chosen by kind. Kinds 0 and 2 build a SurfaceContainer
 * from a context, add SurfaceCallback 0 or 1 to its holder, attach its SurfaceView to the player
 * and return the container. Kind 1 and every kind above 2 take an existing container and clear its
 * SurfaceView from the player, then return Unit.
 */
package app.wallpaper;

import android.content.Context;
import android.view.SurfaceView;
import functions.Action;
import internal.Intrinsics;
import media.FilmInfo;
import media.FilmPlayer;
import views.SurfaceContainer;
import kotlin.Unit;

public final class SurfaceViewLambda implements Action {
        public final int kind;
        public final FilmInfo player;

        public SurfaceViewLambda(FilmInfo player, int kind) {
            this.kind = kind;
            this.player = player;
        }

        @Override
        public final Object invoke(Object arg) {
            switch (kind) {
                case 0: {
                    Context ctx = (Context) arg;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    SurfaceContainer view = new SurfaceContainer(ctx);
                    // The callback is added before the player receives the surface. SurfaceHolder
                    // callbacks arrive later, so the creation event is not missed.
                    view.getSurface().getHolder().addCallback(new SurfaceCallback(0));
                    SurfaceView surfaceView = view.getSurface();
                    ((FilmPlayer) player).setSurfaceView(surfaceView);
                    return view;
                }
                case 1: {
                    SurfaceContainer it = (SurfaceContainer) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The surface is taken from the same container, so the player is asked to
                    // clear the exact SurfaceView it was given when the container was created.
                    SurfaceView surfaceView = it.getSurface();
                    ((FilmPlayer) player).clearSurfaceView(surfaceView);
                    break;
                }
                case 2: {
                    Context ctx = (Context) arg;
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    SurfaceContainer view = new SurfaceContainer(ctx);
                    view.getSurface().getHolder().addCallback(new SurfaceCallback(1));
                    SurfaceView surfaceView = view.getSurface();
                    ((FilmPlayer) player).setSurfaceView(surfaceView);
                    return view;
                }
                default: {
                    SurfaceContainer it = (SurfaceContainer) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    SurfaceView surfaceView = it.getSurface();
                    ((FilmPlayer) player).clearSurfaceView(surfaceView);
                    break;
                }
            }
            return Unit.INSTANCE;
        }
    }
