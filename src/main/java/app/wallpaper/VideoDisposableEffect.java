/*
 * Effect start handler for the screensaver video. It builds one VideoPlayerListener over the
 * shared player, seen-URI set and screen states, and adds that listener to the player's listener
 * collection. It then returns a PlayerDisposer that holds the same player, that listener instance
 * and the keepAlive flag.
 */
package app.wallpaper;

import java.util.HashSet;

// Attaches a player listener while the effect is active.
public final class VideoDisposableEffect implements m3.c_2 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final HashSet seenUris;
    public final C.h0_2 readyState;
    public final C.m0_2 videoAspect;
    public final C.n0_2 retryCount;
    public final m3.a_2 onError;
    public final boolean keepAlive;

    public VideoDisposableEffect(androidx.media3.exoplayer.ExoPlayer player, HashSet set, C.h0_2 mutableState, C.m0_2 p2, C.n0_2 p3, m3.a_2 p4, boolean p5) {
        this.player = player;
        this.seenUris = set;
        this.readyState = mutableState;
        this.videoAspect = p2;
        this.retryCount = p3;
        this.onError = p4;
        this.keepAlive = p5;
    }

    @Override
    public final Object a(Object p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((C.N_2) p0, "$this$DisposableEffect");
        VideoPlayerListener videoPlayerListener = new VideoPlayerListener(this.player, this.seenUris, this.readyState, this.videoAspect, this.retryCount, this.onError);
        ((q1.E_2) this.player).u.a(videoPlayerListener);
        // The disposer is given the exact listener object that was just added, not a new one.
        return new PlayerDisposer(this.player, videoPlayerListener, this.keepAlive);
    }
}
