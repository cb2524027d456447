/* The clock panel (app-own): the plain clock face (see ClockFace) of the given time; a click on it runs action. */
package app.wallpaper;

import java.time.LocalDateTime;

public final class ClockPanelKt {
    private ClockPanelKt() {}

    public static void ClockPanel(LocalDateTime time, A3.x_2 flow, m3.a_2 action, X2.h_2 pair, C.u_2 composer, int changed) {
        ClockFace.PortraitClock(time, null, action, null, composer, changed);
    }
}
