/*
 * Player listener for the local screensaver video that keeps shared screen state in step with
 * player callbacks. It sets readiness when the first-frame callback arrives and on state 3 while
 * f() is true, and clears it on state 2 and for some E reasons. It also records the aspect ratio
 * from video size reports, increments a counter on every E call, and passes errors to
 * ScreensaverKt.handlePlaybackFailure. Only E, a, i, j and r act; every other override is empty.
 */
package app.wallpaper;

import h1.I_2;

import java.util.HashSet;
import java.util.List;

import app.logging.Logger;

public final class VideoPlayerListener implements h1.L_2 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final HashSet seenUris;
    public final C.h0_2 readyState;
    public final C.m0_2 videoAspect;
    public final C.n0_2 retryCount;
    public final m3.a_2 onError;

    public VideoPlayerListener(androidx.media3.exoplayer.ExoPlayer player, HashSet set, C.h0_2 mutableState, C.m0_2 aspect, C.n0_2 counter, m3.a_2 supplier) {
        this.player = player;
        this.seenUris = set;
        this.readyState = mutableState;
        this.videoAspect = aspect;
        this.retryCount = counter;
        this.onError = supplier;
    }

    @Override
    public final void A(h1.D_2 d_2) {
    }

    @Override
    public final void B(int i, h1.M_2 m_2, h1.M_2 m_22) {
    }

    @Override
    public final void C(boolean z) {
    }

    @Override
    public final void E(int i, h1.A_2 a_2) {
        // Any i other than 0 or 1 clears readiness. The counter is incremented on every call,
        // including 0 and 1.
        if (!(i == 1 || i == 0)) {
            ScreensaverKt.setReady(this.readyState, false);
        }
        C.n0_2 counter = this.retryCount;
        counter.i(counter.h() + 1);
    }

    @Override
    public final void a(h1.c0_2 videoSize) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        int width = videoSize.a;
        // A non-positive width or height leaves the previous aspect in place, so a zero height
        // never reaches the division.
        if (width <= 0) {
            return;
        }
        int height = videoSize.b;
        if (height <= 0) {
            return;
        }
        // For example, width 1920, height 960 and c of 1 give 1920 * 1 / 960 = 2.
        float f = width * videoSize.c / height;
        this.videoAspect.i(f);
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(int i) {
    }

    @Override
    public final void f(h1.J_2 j_2) {
    }

    @Override
    public final void h(boolean z) {
    }

    @Override
    public final void i() {
        // Readiness is set before the item is recorded and logged.
        ScreensaverKt.setReady(this.readyState, true);
        K1.e_2 exoPlayer = (K1.e_2) this.player;
        h1.A_2 mediaItem = exoPlayer.d();
        // Both the item and its a field are null-checked. Because the set is a HashSet, a repeated
        // string is stored only once.
        if (mediaItem != null) {
            String str = mediaItem.a;
            if (str != null) {
                this.seenUris.add(str);
            }
        }
        Y2.m_2 entries = Logger.entries;
        h1.A_2 currentItem = exoPlayer.d();
        // d() is called again for the log line, so a null current item logs the text null.
        Logger.log("local screensaver first frame: " + (currentItem != null ? currentItem.a : null));
    }

    @Override
    public final void j(I_2 error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        Y2.m_2 entries = Logger.entries;
        Logger.log("local screensaver failed: ".concat(error.a()));
        // Recovery is left to handlePlaybackFailure, which receives the player, error callback,
        // ready state and counter. This method does not change readiness itself.
        ScreensaverKt.handlePlaybackFailure(this.player, this.onError, this.readyState, this.retryCount);
    }

    @Override
    public final void k(boolean z) {
    }

    @Override
    public final void l(List list) {
    }

    @Override
    public final void m(h1.Y_2 y_2) {
    }

    @Override
    public final void n(int i, boolean z) {
    }

    @Override
    public final void o(int i, boolean z) {
    }

    @Override
    public final void p(float f) {
    }

    @Override
    public final void q(int i) {
    }

    @Override
    public final void r(int i) {
        C.h0_2 mutableState = this.readyState;
        // State 2 clears readiness. State 3 sets it only when the player's f() returns true. All
        // other states leave it unchanged.
        if (i == 2) {
            ScreensaverKt.setReady(mutableState, false);
        }
        else if (i == 3) {
            if (((K1.e_2) this.player).f()) {
                ScreensaverKt.setReady(mutableState, true);
            }
        }
    }

    @Override
    public final void s(I_2 i_2) {
    }

    @Override
    public final void v(h1.K_2 k_2) {
    }

    @Override
    public final void w(int i, int i2) {
    }

    @Override
    public final void x(h1.F_2 f_2) {
    }

    @Override
    public final void y(h1.W_2 w_2) {
    }

    @Override
    public final void z(j1.c_2 c_2) {
    }
}
