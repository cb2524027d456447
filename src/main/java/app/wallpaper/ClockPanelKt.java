/*
 * The clock panel ComposeBlock kind 1 draws: the time (hours and minutes) as a card that runs the
 * action when clicked; the panel notes the state flow it follows and the pair it was given.
 */
package app.wallpaper;

import app.cards.AppCardKt;
import headless.Mods;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class ClockPanelKt {
    private ClockPanelKt() {}

    public static void ClockPanel(LocalDateTime time, kotlinx.coroutines.flow.StateFlow flow, m3.a_2 action, kotlin.Pair pair, C.u_2 composer, int changed) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion.then(new Mods.Note("flow", flow)).then(new Mods.Note("pair", pair));
        AppCardKt.card(action, modifier, true, null, 1.0f, null, time.format(DateTimeFormatter.ofPattern("HH:mm")), null, composer, changed, 0);
    }
}
